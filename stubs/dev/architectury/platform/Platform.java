// Stand-in for Architectury's Platform: answers from the target that the Architectury toolchain
// injects into the build.
package dev.architectury.platform;

import architectury_inject_more_engines_common_ba8006e815a94d33893f0969b2cbdd75_f534cb2213d0ce032c732f9c695fc9eb4e30de82736dc822c83d856873541692more_enginescommon302devjar.PlatformMethods;

public final class Platform {
    public static boolean isFabric() {
        return PlatformMethods.getCurrentTarget().equals("fabric");
    }
}
