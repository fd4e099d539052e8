/*
 * Exercises the mod's crosshair and bow-arc drawing by configuring the shared stub client from
 * key=value arguments, rendering one frame and matching the printed fills and vertices. Every
 * setUp replaces the player, world, target and HUD flag, so no test leaks state through the client
 * singleton, while the registered listeners persist across all tests.
 */
package com.example.crosshairintel;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Runs the mod through the stand-in start, loaded once as handlers stay registered.
class CrosshairIntelClientTest {
    static final String RED_DOT = "fill (212,119)-(215,122) #FFFF0000\n";

    @BeforeAll
    static void load() throws Exception {
        // A second call would register the handlers again, and every frame would then draw twice.
        Main.loadEntrypoint().onInitializeClient();
    }

    static String frame(String... args) {
        Main.setUp(args);
        return Main.renderFrame();
    }

    @Test
    void loadsTheEntrypointWhoseHandlersDraw() throws Exception {
        assertInstanceOf(CrosshairIntelClient.class, Main.loadEntrypoint());
        // The loose pattern only checks that both a HUD fill and a world vertex appear, which
        // shows that both handlers were registered.
        assertTrue(frame("bow=20", "cooldown=0.5").matches("(?s)fill.*vertex.*"));
    }

    @Test
    void crosshairIsRedOnLivingEntityAndCyanWhenFalling() {
        assertEquals(RED_DOT, frame("target=entity"));
        assertEquals("fill (212,119)-(215,122) #FF00FFFF\n", frame("target=entity", "fall=2"));
    }

    @Test
    void noDotOnNonEntityHitOrHiddenHud() {
        Main.setUp("target=block");
        // This is set after setUp, so an entity is targeted while the hit type stays block.
        class_310.method_1551().field_1692 = new class_1309();
        assertEquals("", Main.renderFrame());
        assertEquals("", frame("target=entity", "hud=hidden"));
    }

    @Test
    void cooldownBarsSitTenPixelsOutAndChargingAddsTwo() {
        assertTrue(frame("cooldown=0.5").matches("\\Qfill (199,120)-(203,121) #FFFFFFFF\n\\E(fill .*\n){3}"));
        assertTrue(frame("forward=1").startsWith("fill (202,120)-(206,121)"));
    }

    @Test
    void bowAtEntityDrawsRedArcAndRedDotUntilThePullIsTooShort() {
        // bow=20 leaves 71980 of the 72000 use ticks, so 20 ticks are used and the stub's linear
        // pull is full; the entity stands 15 blocks along the fixed +z look.
        assertTrue(frame("bow=20", "entities=0,0,15").matches("\\Q" + RED_DOT + "\\E(vertex .* rgb 1 0 0\n)+"));
        assertTrue(frame("bow=20", "entities=0,0,5").startsWith(RED_DOT));
        // One tick gives a pull of 0.05, which is too short to draw anything.
        assertEquals("", frame("bow=1", "entities=0,0,15"));
    }

    @Test
    void bowWithNothingAheadDrawsCyanArcEndingRedOnTheGround() {
        // Vertices are relative to the camera, so the ground at y=0 prints at -1.62, the stub's
        // eye height.
        assertTrue(frame("bow=20").matches("\\Qvertex (0.00, 0.00, 0.50) rgb 0 1 1\n\\E(vertex .* rgb 0 1 1\n)+vertex \\(0.00, -1.62, .*\\) rgb 1 0 0\n"));
    }
}
