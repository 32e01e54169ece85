/*
 * Runs only the plugins block of the Java application convention script. run() wraps the block
 * body in the companion closure class, which applies the common-conventions id and then
 * application, and passes it to a dynamically dispatched plugins call. Call sites come from a
 * lazily built array held behind a soft reference, so each sites[i] index must match the names
 * array. Any failure inside the block leaves run() as an unchecked exception.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.UncheckedException;
import org.gradle.plugin.devel.internal.precompiled.FirstPassPrecompiledScript;

/**
 * First pass of the precompiled script plugin: evaluates only its plugins block.
 */
public class cp_precompiled_BuildlogicJavaApplicationConventions extends FirstPassPrecompiledScript {
    /**
     * Holds the ClassInfo for this exact class; it is filled on the first metaclass lookup and
     * reused after that.
     */
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Soft reference to the shared call-site table, so the garbage collector may clear it under
     * memory pressure; $getCallSiteArray then builds a new one.
     */
    private static SoftReference $callSiteArray;

    public cp_precompiled_BuildlogicJavaApplicationConventions() {
        super();
        // Builds the call-site table during construction, so run() normally finds it already
        // cached.
        cp_precompiled_BuildlogicJavaApplicationConventions.$getCallSiteArray();
    }

    public Object run() {
        CallSite[] sites = cp_precompiled_BuildlogicJavaApplicationConventions.$getCallSiteArray();
        try {
            // Site 0 is named plugins, so this dispatches to the script's plugins method with the
            // literal 1 and a closure whose owner and this-object are both this script; run()
            // returns whatever that call returns.
            return sites[0].callCurrent(this, 1, new cp_precompiled_BuildlogicJavaApplicationConventions$_run_closure1(this, this));
        } catch (Throwable t) {
            // run() declares no checked exceptions, so any Throwable from the block, checked or
            // not, is rethrown unchecked; the throw keyword only tells the compiler that the
            // method ends here.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets its metaclass from the runtime instead of reusing the ClassInfo cached
        // for this class.
        if (this.getClass() != cp_precompiled_BuildlogicJavaApplicationConventions.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            classInfo = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }

    private static /* synthetic */ void $createCallSiteArray_1(String[] names) {
        // The index here is the sites index used in run(); a new call needs a larger array in
        // $createCallSiteArray and the next free index.
        names[0] = "plugins";
    }

    private static /* synthetic */ CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        cp_precompiled_BuildlogicJavaApplicationConventions.$createCallSiteArray_1(names);
        return new CallSiteArray(cp_precompiled_BuildlogicJavaApplicationConventions.class, names);
    }

    private static /* synthetic */ CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        SoftReference softReference = $callSiteArray;
        // Builds the table when it was never built or its soft reference has been cleared, so
        // callers always receive a non-null array.
        if (softReference == null || (callSiteArray = (CallSiteArray)softReference.get()) == null) {
            callSiteArray = cp_precompiled_BuildlogicJavaApplicationConventions.$createCallSiteArray();
            $callSiteArray = new SoftReference<CallSiteArray>(callSiteArray);
        }
        return callSiteArray.array;
    }
}
