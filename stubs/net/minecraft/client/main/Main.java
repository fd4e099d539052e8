// Stand-in for the game's start: sets up the client from key=value arguments, loads the mod, renders a frame.
package net.minecraft.client.main;

import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.world.*;
import net.minecraft.*;

public class Main {
    public record Context(class_4587 matrices, class_11658 worldState) implements WorldRenderContext {
    }

    /**
     * Unlike Minecraft's own main, which launches the game, this one renders a single frame to
     * standard output.
     */
    public static void main(String[] args) throws Exception {
        setUp(args);
        loadEntrypoint().onInitializeClient();
        System.out.print(renderFrame());
    }

    // The client entrypoint that fabric.mod.json names, created as the loader does.
    public static ClientModInitializer loadEntrypoint() throws Exception {
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes only the first class of the last "client" array, whereas Fabric Loader creates
        // every listed client entrypoint.
        String name = json.replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        return (ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance();
    }

    public static void setUp(String... args) {
        Map<String, String> o = new HashMap<>(Map.of("cooldown", "1", "target", "", "entities", ""));
        for (String arg : args) o.put(arg.split("=")[0], arg.split("=")[1]);
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724 = new class_746();
        if (o.containsKey("bow")) player.activeItem = new class_1799(class_1802.field_8102);
        player.itemUseTimeLeft = player.activeItem.method_7935(player) - (int) num(o, "bow");
        player.attackCooldown = num(o, "cooldown");
        player.field_6017 = num(o, "fall");
        player.onGround = player.field_6017 == 0;
        player.field_6250 = num(o, "forward");
        class_638 world = client.field_1687 = new class_638();
        for (String xyz : o.get("entities").split(";")) {
            if (xyz.isEmpty()) continue;
            String[] p = xyz.split(",");
            class_1309 entity = new class_1309();
            entity.pos = new class_243(Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]));
            world.entities.add(entity);
        }
        int target = List.of("", "block", "entity").indexOf(o.get("target"));
        client.field_1692 = target == 2 ? new class_1309() : null;
        client.field_1765 = new class_239(class_239.class_240.values()[target], null);
        client.field_1690.field_1842 = o.containsKey("hud");
    }

    // One frame as the game renders it, world then HUD; returns a line per fill and vertex.
    public static String renderFrame() {
        class_310 client = class_310.method_1551();
        client.bufferBuilders.method_23000().buffers.clear();
        class_11658 state = new class_11658();
        state.field_63082.field_63078 = client.field_1724.method_5836(1);
        WorldRenderEvents.END_MAIN.invoker().endMain(new Context(new class_4587(), state));
        class_332 hud = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(hud, client.method_61966());
        StringBuilder out = new StringBuilder();
        for (int[] f : hud.fills) out.append(String.format("fill (%d,%d)-(%d,%d) #%08X%n", f[0], f[1], f[2], f[3], f[4]));
        client.bufferBuilders.method_23000().buffers.values().forEach(b -> b.vertices.forEach(v ->
                out.append(String.format("vertex (%.2f, %.2f, %.2f) rgb %.0f %.0f %.0f%n", v[0], v[1], v[2], v[3], v[4], v[5]))));
        return out.toString();
    }

    private static float num(Map<String, String> o, String key) {
        return Float.parseFloat(o.getOrDefault(key, "0"));
    }
}
