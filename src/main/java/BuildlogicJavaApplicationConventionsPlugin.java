/**
 * The start of the plugin whose scripts are {@code cp_precompiled_BuildlogicJavaApplicationConventions} and
 * {@code precompiled_BuildlogicJavaApplicationConventions}.
 */
public class BuildlogicJavaApplicationConventionsPlugin extends PrecompiledScriptPlugin {
    public BuildlogicJavaApplicationConventionsPlugin() {
        // The first factory builds the plugins-block script and the second builds the body,
        // matching the parameter order of PrecompiledScriptPlugin's constructor.
        super(cp_precompiled_BuildlogicJavaApplicationConventions::new, precompiled_BuildlogicJavaApplicationConventions::new);
    }
}
