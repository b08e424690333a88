// Stand-in for Forge's ASMDataTable (the host program, served by no registry): only what this project calls.
package net.minecraftforge.fml.common.discovery;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;

public class ASMDataTable {
    private final Map<String, Set<ASMData>> byAnnotation = new HashMap<>();

    public Set<ASMData> getAll(String annotation) {
        Set<ASMData> all = byAnnotation.get(annotation);
        return all == null ? Collections.<ASMData>emptySet() : all;
    }

    /**
     * Records that the named class carries the annotation, as the host's class scan does.
     */
    public void addASMData(String annotation, String className) {
        if (!byAnnotation.containsKey(annotation))
            byAnnotation.put(annotation, new HashSet<ASMData>());
        // Only the class name is kept; Forge's ASMData also holds the member name and annotation
        // values.
        byAnnotation.get(annotation).add(new ASMData(className));
    }

    @Getter
    @AllArgsConstructor
    public static class ASMData {
        private final String className;
    }
}
