/*
 * Script class for the Java application convention whose body is empty: run() does nothing and
 * returns null, because the plugins block runs in the first-pass class shown earlier. main() lets
 * the class run as a standalone script by passing it to the Groovy runtime's runScript. As in the
 * other classes, call sites are created lazily and held behind a soft reference.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.InvokerHelper;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.groovy.scripts.DefaultScript;

/**
 * Script body of the convention plugin; it has nothing beyond its plugins block.
 */
public class precompiled_BuildlogicJavaApplicationConventions extends DefaultScript {
    /**
     * Holds the ClassInfo for this exact class, set lazily by $getStaticMetaClass and reused after
     * that.
     */
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Soft reference to the call-site table; $getCallSiteArray rebuilds the table if the collector
     * clears it.
     */
    private static SoftReference $callSiteArray;

    public precompiled_BuildlogicJavaApplicationConventions() {
        super();
        // Builds the call-site table at construction time, although run() itself makes no dynamic
        // call.
        precompiled_BuildlogicJavaApplicationConventions.$getCallSiteArray();
    }

    public static void main(String ... args) throws Throwable {
        CallSite[] sites = precompiled_BuildlogicJavaApplicationConventions.$getCallSiteArray();
        // Site 0 is runScript, called statically on InvokerHelper with this class and the
        // command-line arguments, so the runtime creates the script and runs it.
        sites[0].callStatic(InvokerHelper.class, precompiled_BuildlogicJavaApplicationConventions.class, args);
    }

    public Object run() {
        // The lookup's result is not used, and the method returns null because the script body has
        // no statements.
        precompiled_BuildlogicJavaApplicationConventions.$getCallSiteArray();
        return null;
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from the runtime instead of the cached ClassInfo of this
        // class.
        if (this.getClass() != precompiled_BuildlogicJavaApplicationConventions.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

    private static /* synthetic */ void $createCallSiteArray_1(String[] names) {
        // Only main() uses this site; a second call would need the names array in
        // $createCallSiteArray to grow to 2.
        names[0] = "runScript";
    }

    private static /* synthetic */ CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        precompiled_BuildlogicJavaApplicationConventions.$createCallSiteArray_1(names);
        return new CallSiteArray(precompiled_BuildlogicJavaApplicationConventions.class, names);
    }

    private static /* synthetic */ CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        SoftReference softReference = $callSiteArray;
        // Builds a new table when none has been built yet or the old one was cleared, then caches
        // it softly for later calls.
        if (softReference == null || (callSiteArray = (CallSiteArray)softReference.get()) == null) {
            callSiteArray = precompiled_BuildlogicJavaApplicationConventions.$createCallSiteArray();
            $callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }
}
