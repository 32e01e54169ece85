/**
 * The start of the plugin whose scripts are {@code cp_precompiled_BuildlogicJmeApplicationConventions} and
 * {@code precompiled_BuildlogicJmeApplicationConventions}.
 */
public class BuildlogicJmeApplicationConventionsPlugin extends PrecompiledScriptPlugin {
    public BuildlogicJmeApplicationConventionsPlugin() {
        // The plugins-block factory comes before the body factory; PrecompiledScriptPlugin runs
        // them in that order each time the plugin is applied.
        super(cp_precompiled_BuildlogicJmeApplicationConventions::new, precompiled_BuildlogicJmeApplicationConventions::new);
    }
}
