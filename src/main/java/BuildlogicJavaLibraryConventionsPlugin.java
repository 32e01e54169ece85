/**
 * The start of the plugin whose scripts are {@code cp_precompiled_BuildlogicJavaLibraryConventions} and
 * {@code precompiled_BuildlogicJavaLibraryConventions}.
 */
public class BuildlogicJavaLibraryConventionsPlugin extends PrecompiledScriptPlugin {
    public BuildlogicJavaLibraryConventionsPlugin() {
        // The argument order is plugins block, then body, because apply runs the plugins block and
        // applies its requests before the body.
        super(cp_precompiled_BuildlogicJavaLibraryConventions::new, precompiled_BuildlogicJavaLibraryConventions::new);
    }
}
