/*
 * Reports which mod loader platform this build targets, always answering with the fixed string
 * "neoforge".
 */
package architectury_inject_villagersplus_common_8e23bfd485d64c8cbc1950664b213811_d2d2d7190f88e3d0388a87d6ec8c9b3f44a01c13e74083cbdf3074b1d90f0f61villagersplus400mc1211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
