/*
 * Applies shared Java conventions when the script runs: run() calls four script methods, each by a
 * name looked up in a cached call-site array, and passes each a closure. The closures add Maven
 * Central as a repository, add the junit4 entry under libs as a testImplementation dependency, set
 * compileJava's options.encoding to UTF-8 inside the java block, and make the test task use JUnit.
 * The call-site array and the meta class info are kept in static fields that every instance
 * shares.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.groovy.scripts.DefaultScript;
import org.gradle.internal.UncheckedException;

public class precompiled_BuildlogicJavaCommonConventions extends DefaultScript {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Held softly so the garbage collector may clear the array; $getCallSiteArray rebuilds it when
     * that happens.
     */
    private static SoftReference $callSiteArray;

    public precompiled_BuildlogicJavaCommonConventions() {
        $getCallSiteArray();
    }

    /**
     * Configures repositories, dependencies, the Java compile options and the test task.
     */
    public Object run() {
        CallSite[] sites = $getCallSiteArray();
        try {
            // Sites 0 to 3 resolve to repositories, dependencies, java and test in
            // $createCallSiteArray_1, so that list must stay in the order of these calls. Each
            // closure gets this script as owner and as this object.
            sites[0].callCurrent(this, new precompiled_BuildlogicJavaCommonConventions$_run_closure1(this, this));
            sites[1].callCurrent(this, new precompiled_BuildlogicJavaCommonConventions$_run_closure2(this, this));
            sites[2].callCurrent(this, new precompiled_BuildlogicJavaCommonConventions$_run_closure3(this, this));
            return sites[3].callCurrent(this, new precompiled_BuildlogicJavaCommonConventions$_run_closure4(this, this));
        } catch (Throwable t) {
            // The dynamic calls can throw checked exceptions, and run() declares none, so they are
            // rethrown unchecked.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != precompiled_BuildlogicJavaCommonConventions.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "repositories";
        names[1] = "dependencies";
        names[2] = "java";
        names[3] = "test";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[4];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_BuildlogicJavaCommonConventions.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }
}
