/*
 * Draws a custom crosshair on the HUD and, while the bow is the active item, a predicted arrow
 * path in the world. The world-render handler steps a simulated arrow up to 100 times with fixed
 * drag and gravity. Its first pass tests for class_1309 contact and stores the result in a static
 * flag. Its second pass emits line vertices in one colour chosen from that result. The HUD handler
 * later reads the flag to colour the crosshair, and widens four arms around it while the attack
 * cooldown recovers.
 */
package com.example.crosshairintel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_10799;
import net.minecraft.class_12247;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_746;

import org.joml.Matrix4f;

public class CrosshairIntelClient implements ClientModInitializer {

    /**
     * Colours are ARGB with full alpha, and COLOR_NORMAL also serves as the "nothing to highlight"
     * marker that suppresses the centre dot.
     */
    private static final int COLOR_NORMAL = 0xFFFFFFFF;
    private static final int COLOR_ENEMY_RANGE = 0xFFFF0000;
    private static final int COLOR_CRIT_READY = 0xFF00FFFF;

    /**
     * Written by the world-render handler and read by the HUD handler, so the crosshair shows the
     * result of the last trajectory pass. Any return before that pass sets it keeps the old value,
     * but the HUD only reads it while the bow is the active item.
     */
    private static boolean bowWillHitEntity = false;

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            class_310 client = class_310.method_1551();
            // Skips drawing until a player and world exist, and also whenever field_1842 is set on
            // field_1690.
            if (client.field_1724 == null || client.field_1687 == null || client.field_1690.field_1842) return;

            int width = client.method_22683().method_4486();
            int height = client.method_22683().method_4502();
            // Integer halves of the scaled window size, for example a width of 427 gives centerX
            // 213.
            int centerX = width / 2;
            int centerY = height / 2;

            renderSmartCrosshair(drawContext, client, centerX, centerY);
        });

        // 轨迹线渲染
        WorldRenderEvents.END_MAIN.register(context -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null || client.field_1687 == null) return;

            // The trajectory pass runs only while method_6030 returns a stack matching field_8102,
            // so at other times bowWillHitEntity keeps its last value.
            class_1799 itemStack = client.field_1724.method_6030();
            if (itemStack.method_31574(class_1802.field_8102)) {
                renderBowTrajectory(context, client, client.field_1724, itemStack);
            }
        });
    }

    private void renderSmartCrosshair(class_332 context, class_310 client, int centerX, int centerY) {
        class_746 player = client.field_1724;
        int color = COLOR_NORMAL;

        class_1297 targetEntity = client.field_1692;
        class_239 crosshairTarget = client.field_1765;

        boolean isTargetEnemy = targetEntity instanceof class_1309;
        boolean inRange = crosshairTarget != null && crosshairTarget.method_17783() == class_239.class_240.field_1331;

        class_1799 activeItem = player.method_6030();
        // The bow flag and the look-target check both give red, and a later test can still replace
        // red with cyan.
        if (activeItem.method_31574(class_1802.field_8102) && bowWillHitEntity) {
            color = COLOR_ENEMY_RANGE;
        } else if (isTargetEnemy && inRange) {
            color = COLOR_ENEMY_RANGE;
        }

        // Falling means off the ground with positive field_6017, and false for each of
        // method_6101, method_5799 and method_5765.
        boolean isFalling = !player.method_24828() && player.field_6017 > 0 && !player.method_6101() && !player.method_5799() && !player.method_5765();
        if (isFalling && inRange) {
            color = COLOR_CRIT_READY;
        }

        float attackCooldown = player.method_7261(0.5f);
        boolean isCharging = !player.method_5624() && player.field_6250 > 0;

        // With no highlight only the arms may draw; otherwise a 3-pixel square spans centerX-1 up
        // to centerX+2.
        if (color != COLOR_NORMAL) {
            context.method_25294(centerX - 1, centerY - 1, centerX + 2, centerY + 2, color);
        }
        if (isCharging || attackCooldown < 1.0f) {
            // Arm gap grows as the cooldown drops, for example a cooldown of 0.5 gives
            // (int)(0.5*10)+5 = 10, which becomes 12 when charging, and a cooldown of 1.0 while
            // charging gives 7.
            int dist = (int) ((1.0f - attackCooldown) * 10) + 5;
            if (isCharging) dist += 2;
            int len = 4;
            // Each arm is 1 pixel thick and len long; with dist 10 the left arm covers centerX-14
            // to centerX-10.
            context.method_25294(centerX - dist - len, centerY, centerX - dist, centerY + 1, color);
            context.method_25294(centerX + dist, centerY, centerX + dist + len, centerY + 1, color);
            context.method_25294(centerX, centerY - dist - len, centerX + 1, centerY - dist, color);
            context.method_25294(centerX, centerY + dist, centerX + 1, centerY + dist + len, color);
        }
    }

    private void renderBowTrajectory(WorldRenderContext context, class_310 client, class_746 player, class_1799 stack) {
        // Elapsed use ticks are fed to method_7722; below 0.1 the flag is cleared and the method
        // returns before the matrix push, so the push and pop stay balanced.
        int useDuration = stack.method_7935(player) - player.method_6014();
        float progress = class_1753.method_7722(useDuration);

        if (progress < 0.1f) {
            bowWillHitEntity = false;
            return;
        }

        // The tick delta interpolates eye position and look direction between ticks so the line
        // does not lag the camera.
        float tickDelta = client.method_61966().method_60637(true);
        class_243 startPos = player.method_5836(tickDelta);
        class_243 direction = player.method_5828(tickDelta);

        // Launch speed scales with draw progress, for example a progress of 0.5 gives 1.5 per
        // step.
        float arrowSpeed = progress * 3.0f;
        class_243 motion = direction.method_1021(arrowSpeed);

        double gravity = 0.05d;
        double drag = 0.99d;

        class_4587 matrices = context.matrices();
        // Paired with the pop at the end; no return may come between them.
        matrices.method_22903();

        class_243 camPos = context.worldState().field_63082.field_63078;
        // Translating by the negative camera position lets world coordinates be passed straight to
        // the vertex calls below.
        matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350);

        // --- 纯色线条渲染设置 ---
        class_4597.class_4598 consumers = client.method_22940().method_23000();
        // The render setup and line type are built anew on every frame this pass runs.
        class_12247 renderSetup = class_12247.method_75927(class_10799.field_56833).method_75938();
        class_1921 pureColorLines = class_1921.method_75940(
                "bow_trajectory_lines",
                renderSetup
        );
        class_4588 buffer = consumers.method_73477(pureColorLines);

        // 预测运行 1：处理 100 步，记录是否会击中实体
        class_243 predictPos = startPos.method_1019(direction.method_1021(0.5));
        class_243 predictMotion = motion;
        boolean willHit = false;

        for (int step = 0; step < 100; step++) {
            // The box reaches 0.3 around the point, 0.6 wide, before being stretched.
            class_238 searchBox = new class_238(
                    predictPos.field_1352 - 0.3, predictPos.field_1351 - 0.3, predictPos.field_1350 - 0.3,
                    predictPos.field_1352 + 0.3, predictPos.field_1351 + 0.3, predictPos.field_1350 + 0.3
            ).method_18804(predictMotion);
            // Searches the box stretched over this step's motion, with the player left out. The
            // first class_1309 found ends both loops.
            for (class_1297 entity : client.field_1687.method_8335(player, searchBox)) {
                if (entity instanceof class_1309) {
                    willHit = true;
                    break;
                }
            }
            // Leaves the outer loop too, so no further steps or block checks run after a contact.
            if (willHit) {
                break;
            }

            // Order per step is move, scale by drag, then subtract gravity, for example a y-motion
            // of 0 becomes -0.05 after one step.
            predictPos = predictPos.method_1019(predictMotion);
            predictMotion = predictMotion.method_1021(drag);
            predictMotion = predictMotion.method_1023(0, gravity, 0);

            class_3959 rayContext = new class_3959(predictPos.method_1020(predictMotion), predictPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player);
            class_3965 rayHit = client.field_1687.method_17742(rayContext);
            // A result of type field_1332 ends the prediction without setting willHit.
            if (rayHit.method_17783() == class_239.class_240.field_1332) {
                break; // 撞到了方块，停止预测
            }
        }

        // 设置外部状态，供十字准星变色使用
        bowWillHitEntity = willHit;

        // 根据预测结果决定统一的轨迹颜色 (青色 COLOR_CRIT_READY 或 红色 COLOR_ENEMY_RANGE)
        int trajColor = willHit ? COLOR_ENEMY_RANGE : COLOR_CRIT_READY;
        // Only the RGB bytes are used: red gives (1, 0, 0) and cyan gives (0, 1, 1), and alpha is
        // passed as 1.0 below.
        float r = ((trajColor >> 16) & 0xFF) / 255.0f;
        float g = ((trajColor >> 8) & 0xFF) / 255.0f;
        float b = (trajColor & 0xFF) / 255.0f;

        // 预测运行 2：画轨迹线
        class_243 currentPos = startPos.method_1019(direction.method_1021(0.5));
        class_243 currentMotion = motion;
        // Taken after the translate, so each vertex is placed relative to the camera.
        Matrix4f matrix = matrices.method_23760().method_23761();

        for (int step = 0; step < 100; step++) {
            // One vertex per step with an upward normal. After 100 steps without a hit the line
            // simply stops.
            buffer.method_22918(matrix, (float) currentPos.field_1352, (float) currentPos.field_1351, (float) currentPos.field_1350)
                    .method_22915(r, g, b, 1.0f)
                    .method_22914(0f, 1.0f, 0f)
                    .method_75298(3.0f);

            currentPos = currentPos.method_1019(currentMotion);
            currentMotion = currentMotion.method_1021(drag);
            currentMotion = currentMotion.method_1023(0, gravity, 0);

            class_3959 rayContext = new class_3959(currentPos.method_1020(currentMotion), currentPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player);
            class_3965 rayHit = client.field_1687.method_17742(rayContext);

            // Any result type other than field_1333 adds a red end vertex at the hit location and
            // ends the line.
            if (rayHit.method_17783() != class_239.class_240.field_1333) {
                buffer.method_22918(matrix, (float) rayHit.method_17784().field_1352, (float) rayHit.method_17784().field_1351, (float) rayHit.method_17784().field_1350)
                        .method_22915(1.0f, 0.0f, 0.0f, 1.0f) // 终点统一用红色高亮
                        .method_22914(0f, 1.0f, 0f)
                        .method_75298(3.0f);
                break;
            }
        }

        // Restores the matrix stack pushed before the camera translate.
        matrices.method_22909();

    }
}
