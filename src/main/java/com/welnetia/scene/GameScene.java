package com.welnetia.scene;

/**
 * The game scene that Registry holds; nothing builds it yet.
 */
public class GameScene {
}
