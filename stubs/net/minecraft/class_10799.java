// Stand-in for Minecraft's RenderPipelines.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_10799 {
    public static final RenderPipeline field_56833 = new RenderPipeline();
}
