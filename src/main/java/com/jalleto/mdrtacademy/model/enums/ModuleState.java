/*
 * Lists the three module progress states, whose constant names match their strings. valueFor
 * resolves a string through a map that the static block builds.
 */
package com.jalleto.mdrtacademy.model.enums;

import java.util.HashMap;
import java.util.Map;

public enum ModuleState {
    started("started"), unstarted("unstarted"), finished("finished");
    private String moduleState;
    private static final Map<String, ModuleState> map = new HashMap<>();

    ModuleState(String level) {
        moduleState = level;
    }

    public String getModuleState() {
        return moduleState;
    }

    static {
        for (ModuleState state : ModuleState.values()) {
            map.put(state.moduleState, state);
        }
    }

    /**
     * Unknown text such as "Started" returns null here, whereas the built-in valueOf would throw.
     */
    public static ModuleState valueFor(String i) {
        return map.get(i);
    }
}
