/**
 * The start of the plugin whose scripts are {@code cp_precompiled_BuildlogicJavaCommonConventions} and
 * {@code precompiled_BuildlogicJavaCommonConventions}.
 */
public class BuildlogicJavaCommonConventionsPlugin extends PrecompiledScriptPlugin {
    public BuildlogicJavaCommonConventionsPlugin() {
        // The plugins-block factory goes first and the body factory second; apply calls each
        // factory again, so every application gets fresh instances.
        super(cp_precompiled_BuildlogicJavaCommonConventions::new, precompiled_BuildlogicJavaCommonConventions::new);
    }
}
