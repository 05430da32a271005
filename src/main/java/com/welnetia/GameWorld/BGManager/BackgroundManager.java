package com.welnetia.GameWorld.BGManager;

/**
 * Registry holds one; nothing builds it yet.
 */
public class BackgroundManager {
}
