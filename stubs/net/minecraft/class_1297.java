// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public class_243 pos = new class_243(0, 0, 0);
    public double field_6017;
    public boolean onGround = true;

    public class_243 method_5836(float tickDelta) { return pos.method_1019(new class_243(0, 1.62, 0)); }
    public boolean method_24828() { return onGround; }
    public boolean method_5799() { return false; }
    public boolean method_5765() { return false; }
    public boolean method_5624() { return false; }
    /**
     * The result is always +z and tickDelta is ignored, whereas Minecraft derives the rotation
     * vector from pitch and yaw.
     */
    public class_243 method_5828(float tickDelta) { return new class_243(0, 0, 1); }

    public class_238 method_5829() {
        double x = pos.field_1352, y = pos.field_1351, z = pos.field_1350;
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }
}
