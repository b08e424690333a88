// Stand-in for Forge's FMLServerAboutToStartEvent (the host program, served by no registry): only what this project calls.
package net.minecraftforge.fml.common.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.minecraft.server.MinecraftServer;

@Getter
@AllArgsConstructor
public class FMLServerAboutToStartEvent {
    private final MinecraftServer server;
}
