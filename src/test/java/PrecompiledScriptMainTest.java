/*
 * Calls the static main of two script classes with arbitrary arguments, and each test passes as
 * long as main returns without throwing.
 */
import org.junit.Test;

/**
 * Runs the standalone main of the script classes that have an empty body.
 */
public class PrecompiledScriptMainTest {

    @Test
    public void applicationConventionsMainRunsTheScript() throws Throwable {
        precompiled_BuildlogicJavaApplicationConventions.main("a", "b");
    }

    @Test
    public void libraryConventionsMainRunsTheScript() throws Throwable {
        precompiled_BuildlogicJavaLibraryConventions.main("a");
    }
}
