package com.welnetia.GameWorld.Archive;

/**
 * Registry holds one; nothing builds it yet.
 */
public class PlayerAchievements {
}
