// Stand-in for Minecraft's RenderSetup and its builder.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_12247 {
    public static class_12248 method_75927(RenderPipeline pipeline) { return new class_12248(); }

    public static class class_12248 {
        public class_12247 method_75938() { return new class_12247(); }
    }
}
