/*
 * Checks that the mod metadata names the entrypoint class and that a swing duration of 4 plays out
 * over six ticks.
 */
package dev.cryo.hasteanimfix.mixin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import dev.cryo.hasteanimfix.HasteAnimFixMod;
import net.minecraft.client.Main;
import org.junit.Test;

public class LivingEntityMixinTest {
    @Test
    public void modJsonNamesEntrypoint() throws Exception {
        String json = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Quoting the class name avoids matching it as a substring of a longer name.
        assertTrue(json.contains('"' + HasteAnimFixMod.class.getName() + '"'));
    }

    @Test
    public void hasteSwingLastsSixTicks() throws Exception {
        // Progress rises by 1/6 per tick, then holds at 0.
        float[] sixTicks = {1 / 6f, 2 / 6f, 3 / 6f, 4 / 6f, 5 / 6f, 0, 0, 0, 0, 0};
        assertArrayEquals(sixTicks, Main.swing(4), 1e-6f);
    }
}
