// Stand-in for Minecraft and Fabric Loader: starts the mod and prints 10 ticks of swing progress
// for the swing duration in args[0].
package net.minecraft.client;

import dev.cryo.hasteanimfix.HasteAnimFixMod;
import dev.cryo.hasteanimfix.mixin.LivingEntityMixin;
import java.lang.reflect.Method;
import java.util.Arrays;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    public static void main(String[] args) throws Exception {
        new HasteAnimFixMod().onInitializeClient();
        System.out.println(Arrays.toString(swing(Integer.parseInt(args[0]))));
    }

    /** Runs the handler as the woven method_6119 would; NaN where the game's update runs too. */
    public static float[] swing(int swingDuration) throws Exception {
        LivingEntityMixin entity = new LivingEntityMixin() {
            @Override
            protected int method_6028() {
                return swingDuration;
            }
        };
        Method update = LivingEntityMixin.class.getDeclaredMethod("hasteanimfix$updateHandSwing", CallbackInfo.class);
        update.setAccessible(true);
        entity.field_6252 = true;
        float[] progress = new float[10];
        for (int tick = 0; tick < progress.length; tick++) {
            CallbackInfo ci = new CallbackInfo("method_6119", true);
            update.invoke(entity, ci);
            progress[tick] = ci.isCancelled() ? entity.field_6251 : Float.NaN;
        }
        return progress;
    }
}
