package dev.cryo.hasteanimfix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-only class, so nothing here runs on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class HasteAnimFixMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Entry point; mixin hooks into LivingEntity swing update.
    }
}
