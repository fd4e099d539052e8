// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public float attackCooldown = 1.0f;

    /**
     * The stub returns the set value and ignores baseTime, whereas Minecraft computes the progress
     * from ticks.
     */
    public float method_7261(float baseTime) { return attackCooldown; }
}
