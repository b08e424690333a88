// Stand-in for Minecraft's ResourceLocation (the host program, served by no registry): only what this project calls.
package net.minecraft.util;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class ResourceLocation {
    private final String domain;
    private final String path;

    /**
     * "domain:path"; the domain is minecraft when none is given.
     */
    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // Unlike Minecraft, nothing is lowercased, and ":path" keeps an empty domain instead of
        // minecraft.
        this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = location.substring(colon + 1);
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
