/*
 * Replaces the entity's per-tick hand-swing update: while field_6252 is set it advances the tick
 * counter toward a duration floored at six and turns it into a 0-to-1 fraction, otherwise it
 * lowers field_6251 by 0.1 per tick. Running at HEAD and cancelling means the target method's own
 * body never runs.
 */
package dev.cryo.hasteanimfix.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(value = class_1309.class, remap = false)
public abstract class LivingEntityMixin {

    @Shadow(remap = false)
    public float field_6251; // swingProgress

    @Shadow(remap = false)
    public float field_6229; // prevSwingProgress

    @Shadow(remap = false)
    private int field_6279; // swingProgressInt

    @Shadow(remap = false)
    public boolean field_6252; // isSwingInProgress

    @Shadow(remap = false)
    protected abstract int method_6028(); // getCurrentSwingDuration

    @Inject(method = "method_6119", at = @At("HEAD"), cancellable = true, remap = false)
    private void hasteanimfix$updateHandSwing(CallbackInfo ci) {
        int swingDuration = this.method_6028();

        if (this.field_6252) {
            ++this.field_6279;

            // Clamp the swing duration to at least 6 ticks
            int safeDuration = Math.max(swingDuration, 6);

            // Reaching the floored duration resets the counter and clears the flag, so the closing
            // tick yields 0, not 1.
            if (this.field_6279 >= safeDuration) {
                this.field_6279 = 0;
                this.field_6252 = false;
            }

            this.field_6229 = this.field_6251;
            // Example: a duration of 2 becomes 6, so a counter of 3 gives 3/6 = 0.5.
            this.field_6251 = (float) this.field_6279 / safeDuration;
        } else {
            this.field_6229 = this.field_6251;
            // From 0.5, ten-step decay reaches 0 after five ticks, then clamps.
            this.field_6251 -= 0.1F;
            if (this.field_6251 < 0.0F) {
                this.field_6251 = 0.0F;
            }
        }

        ci.cancel();
    }
}
