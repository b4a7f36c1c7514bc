/*
 * Reports the platform this build targets, always the fixed string "forge".
 */
package architectury_inject_villagersplus_common_c14c5dbc9e244f07b6406e07b960ea5f_21ba360006b6d9888d5df22c5b3ecd2e55d7537d5b12a5c4af719e74f56d90aavillagersplus400mc1201devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
