/*
 * Defines a script whose body does nothing: run() only fills the call-site cache and returns null,
 * so applying it adds no configuration. main lets the class be started on its own: it passes this
 * class and the command-line arguments to Groovy's InvokerHelper through the runScript call site.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.InvokerHelper;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.groovy.scripts.DefaultScript;

public class precompiled_BuildlogicJavaLibraryConventions extends DefaultScript {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public precompiled_BuildlogicJavaLibraryConventions() {
        $getCallSiteArray();
    }

    public static void main(String... args) throws Throwable {
        // Site 0 is runScript, called statically on InvokerHelper.
        $getCallSiteArray()[0].callStatic(InvokerHelper.class, precompiled_BuildlogicJavaLibraryConventions.class, args);
    }

    /**
     * The script body is empty.
     */
    public Object run() {
        $getCallSiteArray();
        return null;
    }

    protected MetaClass $getStaticMetaClass() {
        // ClassInfo is cached for this exact class only, so a subclass gets its meta class from
        // the runtime instead.
        if (this.getClass() != precompiled_BuildlogicJavaLibraryConventions.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "runScript";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_BuildlogicJavaLibraryConventions.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Reached when no array was built yet or the soft reference was cleared; both cases build
        // a fresh one-name array and store it.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }
}
