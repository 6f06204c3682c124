/*
 * Gathers static helpers with no shared mutable state: an install id kept in preferences, readers
 * that pick an inline or type-table type from protobuf messages by flag bits, reflection and
 * annotation lookups, index and range checks, and collection shortcuts. Coroutine helpers fold a
 * block's outcome into a scope's completion and route uncaught failures, with runUndispatched
 * rethrowing through sneakyThrow and handleCoroutineException using addSuppressed. Koin and
 * view-model lookups, slash-separated path splitting and joining, accessor-to-property-name
 * conversion and a raw duration encoder complete the set. splitPath and joinPath are meant as a
 * pair, since splitting drops empty segments and joining restores single slashes.
 */
package appcheck;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelStore;

import app.config.RepaymentBankBase;
import app.core.CoroutineLauncherKt;
import kotlinx.coroutines.JobSupportKt;
import app.sidemenu.SideMenuAdapterHolder;

import app.accountactivity.AccountActivityBinder;


import kotlin.text.StringsKt;


import dg.c0_2;
import dg.f0_2;

import errors.ApiErrorMessageFormatter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

import lifecycle.factory.ViewModelFactory;
import org.koin.androidx.viewmodel.ViewModelResolverKt;

import kotlin.jvm.internal.TypeIntrinsics;

import org.koin.androidx.viewmodel.ViewModelParameter;

import xf.e0_2;
import xf.r0_2;

/** Core utils */
public class CoreUtils
{
  /**
   * INSTANCE and SHARED are two distinct objects; every method here is static, so neither is
   * needed to call them.
   */
  public static final CoreUtils INSTANCE = new CoreUtils();
  
  public static final CoreUtils SHARED = new CoreUtils();
  
  /**
   * Returns the UUID stored under "installId", creating and saving a random one when no parseable
   * UUID is stored, so later calls return that saved value.
   */
  public static UUID getOrCreateInstallId()
  {
    String stored = se.d_2.b.getString("installId", "");
    UUID installId;

    // UUID.fromString throws IllegalArgumentException on a missing or malformed value, which sends
    // control to the regeneration path below.
    try
    {
      installId = UUID.fromString(stored);
    }
    catch (Exception localException)
    {
      SideMenuAdapterHolder.d("AppCenter", "Unable to get installID from Shared Preferences");
      installId = UUID.randomUUID();
      String s2 = installId.toString();
      SharedPreferences.Editor s2a = se.d_2.b.edit();
      s2a.putString("installId", s2);
      // apply writes asynchronously; the new id is returned without waiting for the write to reach
      // disk.
      s2a.apply();
    }

    return installId;
  }

  /**
   * Picks the receiver type by flag bits in proto.l: bit 0x20 (32) means it is stored inline in s,
   * bit 0x40 (64) means t is an id resolved through the type table, and neither means null. With l
   * = 0x60 both bits are set and the inline type wins because it is checked first.
   */
  public static final wg.p_2 getReceiverType(wg.h_2 proto, yg.e_2 typeTable)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
    boolean hasReceiverType = (proto.l & 0x20) == 32;
    wg.p_2 receiverType;
    if (hasReceiverType)
    {
      receiverType = proto.s;
    }
    else if ((proto.l & 0x40) == 64)
    {
      receiverType = typeTable.a(proto.t);
    }
    else
    {
      receiverType = null;
    }

    return receiverType;
  }

  /**
   * Same inline-or-table scheme with bits 8 (inline p) and 0x10 (table id q), but a return type is
   * mandatory: with neither bit set it throws IllegalStateException rather than returning null.
   */
  public static final wg.p_2 getFunctionReturnType(wg.h_2 proto, yg.e_2 typeTable)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
    wg.p_2 returnType;
    if ((proto.l & 8) == 8)
    {
      returnType = proto.p;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
    }
    else
    {
      if ((proto.l & 0x10) != 16)
      {
        throw new IllegalStateException("No returnType in ProtoBuf.Function".toString());
      }

      returnType = typeTable.a(proto.q);
    }

    return returnType;
  }

  /**
   * Collections.singleton gives an immutable one-element set; adding or removing throws
   * UnsupportedOperationException.
   */
  public static final Set singletonSet(Object element)
  {
    Set s2 = Collections.singleton(element);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s2, "singleton(element)");
    return s2;
  }

  /**
   * Builds "internalName.jvmDescriptor". When cg.c_2.g yields a non-null id for the class's name,
   * the internal name comes from that id; otherwise CoroutineLauncherKt.i derives it from the
   * descriptor itself.
   */
  public static final String buildJvmSignature(dg.e_2 classDescriptor, String jvmDescriptor)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
    String prefix = cg.c_2.a;
    bh.d_2 fqName = ih.a_2.g(classDescriptor).i();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fqName, "fqNameSafe.toUnsafe()");
    bh.b_2 classId = cg.c_2.g(fqName);

    String internalName;
    if (classId != null)
    {
      internalName = jh.b_2.b(classId).e();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(internalName, "byClassId(it).internalName");
    }
    else
    {
      internalName = CoroutineLauncherKt.i(classDescriptor, RepaymentBankBase.k);
    }

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalName, "internalName");
    // Example: internal name X and descriptor m()V give "X.m()V".
    String str = internalName + "." + jvmDescriptor;
    return str;
  }

  public static final bh.f_2 getShortName(yg.c_2 strings, int index)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strings, "<this>");
    return bh.f_2.h(strings.a(index));
  }

  public static final bh.b_2 getClassId(yg.c_2 strings, int index)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strings, "<this>");
    return bh.b_2.f(strings.c(index), strings.b(index));
  }

  /**
   * Runs block(receiver, owner) directly on the calling thread and folds its outcome into owner's
   * completion: a suspension is passed back as COROUTINE_SUSPENDED, a result completes owner once,
   * and an exceptional final state is rethrown to the caller.
   */
  public static final Object runUndispatched(kotlinx.coroutines.internal.ScopeCoroutine owner, kotlinx.coroutines.internal.ScopeCoroutine receiver, kotlin.jvm.functions.Function2 block)
  {
    try {
      Object result;
      try
      {
        // Confirms block accepts two arguments; a mismatch is caught below like any other failure
        // of the block.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        result = block.invoke(receiver, owner);
      }
      catch (Throwable failure)
      {
        // A thrown exception becomes a completion value instead of propagating, so owner completes
        // exceptionally through the same path as a normal result.
        result = new kotlinx.coroutines.CompletedExceptionally(failure, false);
      }
      Object outcome = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      if (result != outcome)
      {
        Object state = owner.makeCompletingOnce$kotlinx_coroutines_core(result);
        // COMPLETING_WAITING_CHILDREN leaves outcome as COROUTINE_SUSPENDED, since owner finishes
        // only once its children do.
        if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN)
        {
          if ((state instanceof kotlinx.coroutines.CompletedExceptionally))
          {
            // An exceptional final state becomes a throw of its cause; the outer catch passes it
            // on unchanged through sneakyThrow.
            throw ((kotlinx.coroutines.CompletedExceptionally)state).cause;
          }
          outcome = JobSupportKt.unboxState(state);
        }
      }
      return outcome;
    }
    catch (Throwable thrown)
    {
      // sneakyThrow rethrows the same Throwable without wrapping, so checked exceptions escape
      // although this method declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * No elements gives the shared EmptySet.INSTANCE; duplicates collapse in ArraysKt.toSet, so
   * setOf("a", "a") has size 1.
   */
  public static final Set setOf(Object... elements)
  {
    return elements.length > 0 ? kotlin.collections.ArraysKt.toSet(elements) : EmptySet.INSTANCE;
  }

  /**
   * Inline type when bit 4 of parameter.l is set, else table id p when bit 8 is set; with neither
   * it throws IllegalStateException.
   */
  public static final wg.p_2 getValueParameterType(wg.t_2 parameter, yg.e_2 typeTable)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
    boolean hasType = (parameter.l & 4) == 4;
    wg.p_2 type;
    if (hasType)
    {
      type = parameter.o;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "type");
    }
    else
    {
      if ((parameter.l & 8) != 8)
      {
        throw new IllegalStateException("No type in ProtoBuf.ValueParameter".toString());
      }

      type = typeTable.a(parameter.p);
    }

    return type;
  }

  /**
   * Null elements are skipped silently; anything else goes through the collection's own add, so a
   * Set destination still drops duplicates.
   */
  public static final void addIfNotNull(Object element, AbstractCollection destination)
  {
    if (element != null) {
      destination.add(element);
    }
  }

  /**
   * Throwable.addSuppressed throws IllegalArgumentException when asked to suppress the throwable
   * itself, so that case is skipped; any other pair goes to the platform implementation.
   */
  public static final void addSuppressed(Throwable receiver, Throwable exception)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
    if (receiver != exception)
    {
      kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(receiver, exception);
    }
  }

  /**
   * Compares length bytes from thisOffset in bytes and otherOffset in other, stopping at the first
   * mismatch. No bounds are checked here: a range past either array's end throws
   * ArrayIndexOutOfBoundsException, and a length of 0 or less returns true.
   */
  public static final boolean rangeEquals(int thisOffset, int otherOffset, int length, byte[] bytes, byte[] other)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "a");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "b");
    for (int index = 0; index < length; ++index)
    {
      if (bytes[index + thisOffset] != other[index + otherOffset])
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Accepts 0 <= index < size, the slots holding elements; with size 3, index 3 throws.
   */
  public static final void checkElementIndex(int index, int size)
  {
    if ((index < 0) || (index >= size))
    {
      throw new IndexOutOfBoundsException(ApiErrorMessageFormatter.a("index: ", index, ", size: ", size));
    }
  }

  /**
   * (offset | byteCount) < 0 catches either value being negative in one test, since the OR keeps
   * any sign bit. Comparing size - offset with byteCount avoids the overflow offset + byteCount
   * could hit. Example: size 10, offset 8, byteCount 3 gives 2 < 3 and throws; byteCount 2 passes.
   */
  public static final void checkOffsetAndCount(long size, long offset, long byteCount)
  {
    if (((offset | byteCount) < 0L) || (offset > size) || (size - offset < byteCount))
    {
      throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
    }
  }

  /**
   * Like checkElementIndex but allows index == size, the insert-at-end position: size 3 accepts 3
   * and rejects 4.
   */
  public static final void checkPositionIndex(int index, int size)
  {
    if ((index < 0) || (index > size))
    {
      throw new IndexOutOfBoundsException(ApiErrorMessageFormatter.a("index: ", index, ", size: ", size));
    }
  }

  /**
   * Bounds are checked before order, so fromIndex 5, toIndex 12 with size 10 gives
   * IndexOutOfBoundsException, while 5 and 3 with size 10 gives IllegalArgumentException.
   */
  public static final void checkFromToIndex(int fromIndex, int toIndex, int size)
  {
    if ((fromIndex < 0) || (toIndex > size))
    {
      throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
    }
    if (fromIndex > toIndex)
    {
      throw new IllegalArgumentException(ApiErrorMessageFormatter.a("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
    }
  }

  /**
   * Zero elements yields the shared EmptyList and one yields a new single-element list; two or
   * more return the same ArrayList after trimming its spare capacity, so later changes to receiver
   * show through the returned list.
   */
  public static final List toImmutableList(ArrayList receiver)
  {
    int size = receiver.size();
    Object result;
    if (size != 0)
    {
      if (size != 1)
      {
        receiver.trimToSize();
        result = receiver;
      }
      else
      {
        result = kotlin.collections.CollectionsKt.listOf(CollectionsKt.first(receiver));
      }
    }
    else {
      result = EmptyList.INSTANCE;
    }

    return (List)result;
  }

  /**
   * Avoids wrapping when a side is empty: an empty first returns second as is, an empty second
   * returns first, and only two non-empty values are combined into an eg.k_2.
   */
  public static final eg.h_2 concat(eg.h_2 first, eg.h_2 second)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "first");
    eg.h_2 result = first;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "second");
    if (first.isEmpty())
    {
      result = second;
    }
    else if (!second.isEmpty())
    {
      result = new eg.k_2(first, second);
    }

    return result;
  }

  /**
   * Any Set or other Collection comes back as the same object; only an Iterable that is not a
   * Collection is copied into a new list by CollectionsKt.toList.
   */
  public static final Collection ensureCollection(Iterable iterable, Iterable source)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
    Collection collection = null;
    if (!(iterable instanceof Set))
    {
      if ((iterable instanceof Collection))
      {
        if (((source instanceof Collection)) && (((Collection)source).size() < 2))
        {
          collection = (Collection)iterable;
        }
        else {
          collection = (Collection)iterable;
          boolean shouldCopy = false && (collection.size() > 2) && (collection instanceof ArrayList);
          if (!shouldCopy)
          {
            return collection;
          }

          collection = CollectionsKt.toHashSet(iterable);
        }
      }
      else
      {
        if (false)
        {
          return CollectionsKt.toHashSet(iterable);
        }

        collection = CollectionsKt.toList(iterable);
      }
    }
    else
    {
      collection = (Collection)iterable;
    }

    return collection;
  }

  /**
   * Tries the short name as a classifier in the scope from module.P(fqName.e()).z(); if that
   * yields no dg.e_2, it resolves fqName.e() as a class by recursion and searches that class's
   * z0() scope. Any result that is not a dg.e_2 becomes null.
   */
  public static final dg.e_2 findClassDescriptor(c0_2 module, bh.c_2 fqName, kg.d_2 lookupLocation)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fqName, "fqName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lookupLocation, "lookupLocation");
    // This check returns null before fqName.e() is taken, which is what ends the recursion below.
    if (fqName.d())
    {
      return null;
    }

    bh.c_2 fqName2 = fqName.e();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fqName2, "fqName.parent()");
    lh.k_2 memberScope = module.P(fqName2).z();
    bh.f_2 shortName = fqName.f();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortName, "fqName.shortName()");
    dg.h_2 classifier = memberScope.e(shortName, lookupLocation);
    dg.e_2 found;
    if ((classifier instanceof dg.e_2))
    {
      found = (dg.e_2)classifier;
    }
    else
    {
      found = null;
    }

    if (found != null)
    {
      return found;
    }

    // Fallback: resolve fqName.e() itself as a class, recursively, and look the short name up
    // inside it.
    fqName2 = fqName.e();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fqName2, "fqName.parent()");
    dg.e_2 classDescriptor = findClassDescriptor(module, fqName2, lookupLocation);
    lh.k_2 innerScope;
    dg.h_2 descriptor;
    if ((classDescriptor != null) && ((innerScope = classDescriptor.z0()) != null))
    {
      shortName = fqName.f();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortName, "fqName.shortName()");
      descriptor = innerScope.e(shortName, lookupLocation);
    }
    else
    {
      descriptor = null;
    }

    return descriptor instanceof dg.e_2 ? (dg.e_2)descriptor : null;
  }

  /**
   * Wraps each annotation in a jg.e_2 in array order; the list is presized to the array length so
   * it never grows.
   */
  public static final ArrayList wrapAnnotations(Annotation[] receiver)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
    ArrayList wrapped = new ArrayList(receiver.length);
    Annotation[] annotations = receiver;
    int i = receiver.length;

    int index = 0;
    while(index < i)
    {
      wrapped.add(new jg.e_2(annotations[index]));
      ++index;
    }

    return wrapped;
  }

  /**
   * The high nibble comes from value >> 4, and & 0xF drops the sign-extended upper bits. Example:
   * value -1 (0xFF) gives -1 >> 4 = -1, masked to 15, and low nibble 15, so both chars are
   * hexDigits[15].
   */
  public static final String toHexString(byte value)
  {
    char[] chars = new char[2];
    char[] hexDigits = aj.c_2.j;
    chars[0] = hexDigits[value >> 4 & 0xF];
    chars[1] = hexDigits[(value & 0xF)];

    return new String(chars);
  }

  /**
   * Linear scan returning the first annotation whose class, mapped through jg.d_2.a and .b(),
   * equals fqName; the match is wrapped in a jg.e_2, and no match gives null.
   */
  public static final jg.e_2 findAnnotation(Annotation[] receiver, bh.c_2 fqName)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fqName, "fqName");
    Annotation ann = null;
    Annotation[] annotations = receiver;
    int i = receiver.length;

    int index = 0;
    while(true)
    {
      if(index < i)
      {
        Annotation candidate = annotations[index];

        if(kotlin.jvm.internal.Intrinsics.areEqual(jg.d_2.a(kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlin.jvm.JvmClassMappingKt.getAnnotationClass(candidate))).b(), fqName))
        {
          ann = candidate;
          break;
        }

        ++index;
      }
      else
      {
        break;
      }
    }

    return ann != null ? new jg.e_2(ann) : null;
  }

  /**
   * A receiver that is a KoinComponent supplies its own Koin; any other receiver falls back to the
   * global application, which must already be started or IllegalStateException is thrown.
   */
  public static final org.koin.core.Koin getKoin(ComponentCallbacks receiver)
  {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$this$getKoin");
    org.koin.core.Koin koin;

    if(receiver instanceof org.koin.core.component.KoinComponent)
    {
      koin = ((org.koin.core.component.KoinComponent)receiver).getKoin();
    }
    else
    {
      org.koin.core.KoinApplication application = org.koin.core.context.GlobalContext.INSTANCE.getKoinApplicationOrNull();

      if (application == null)
      {
        throw new IllegalStateException("KoinApplication has not been started".toString());
      }

      koin = application.getKoin();
    }

    return koin;
  }

  /**
   * Sends a coroutine failure to the context's CoroutineExceptionHandler when one is present,
   * otherwise to the uncaught-exception path. If the handler itself throws, that failure is
   * wrapped in a RuntimeException carrying the original as suppressed, and the wrapper takes the
   * uncaught path.
   */
  public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception)
  {
    try
    {
      CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
      if (handler != null)
      {
        handler.handleException(context, exception);
        return;
      }
    }
    catch (Throwable handlerFailure)
    {
      // A handler that rethrows the very same exception has it passed on as is; only a distinct
      // failure is wrapped.
      if (exception != handlerFailure)
      {
        RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
        addSuppressed(wrapped, exception);
        exception = wrapped;
      }
      CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
      return;
    }
    CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
  }

  /**
   * The message is formatted only on failure, so a passing check costs no formatting; a format
   * string that does not match formatArgs throws an IllegalFormatException instead of the
   * AssertionError.
   */
  public static void hardAssert(boolean condition, String message, Object... formatArgs)
  {
    if(condition)
    {
      return;
    }

    throw new AssertionError("hardAssert failed: " + String.format(message, formatArgs));
  }

  /**
   * Same inline-or-table pattern with bits 0x100 (256, inline v) and 0x200 (512, table id w); no
   * abbreviation gives null rather than an exception.
   */
  public static final wg.p_2 getAbbreviatedType(wg.p_2 proto, yg.e_2 typeTable)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proto, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
    wg.p_2 abbreviatedType;
    if ((proto.l & 0x100) == 256)
    {
      abbreviatedType = proto.v;
    }
    else if ((proto.l & 0x200) == 512)
    {
      abbreviatedType = typeTable.a(proto.w);
    }
    else
    {
      abbreviatedType = null;
    }

    return abbreviatedType;
  }

  /**
   * Follows g_5() outward and returns the dg.h_2 whose own g_5() is an f0_2. It returns null when
   * receiver is itself an f0_2, when a g_5() step gives null, or when the level just below the
   * f0_2 is not a dg.h_2.
   */
  public static final dg.h_2 getTopLevelClass(dg.k_2 receiver)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
    dg.k_2 topLevelClass = receiver.g_5();

    dg.h_2 result = null;
    if ((topLevelClass != null) && (!(receiver instanceof f0_2)))
    {
      if (!(topLevelClass.g_5() instanceof f0_2))
      {
        result = getTopLevelClass(topLevelClass);
      }
      else if ((topLevelClass instanceof dg.h_2))
      {
        result = (dg.h_2)topLevelClass;
      }
    }

    return result;
  }

  /**
   * Builds a ViewModelParameter from clazz, qualifier and owner, then has a ViewModelProvider over
   * owner's store, backed by a ViewModelFactory bound to this scope, resolve the instance.
   */
  public static final androidx.lifecycle.ViewModel getViewModel(org.koin.core.scope.Scope $this$getViewModel, androidx.lifecycle.ViewModelStoreOwner owner, kotlin.reflect.KClass clazz, kotlin.jvm.functions.Function0 qualifier)
  {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$getViewModel, "$this$getViewModel");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(owner, "owner");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(clazz, "clazz");
    ViewModelParameter dependencies = new ViewModelParameter(clazz, null, null, qualifier, owner, null);
    ViewModelStore store = dependencies.getViewModelStoreOwner().getViewModelStore();
    androidx.lifecycle.ViewModelProvider vmProvider = new androidx.lifecycle.ViewModelProvider(store, new ViewModelFactory($this$getViewModel, dependencies));
    return ViewModelResolverKt.resolveInstance(vmProvider, dependencies);
  }

  /**
   * Same scheme as getFunctionReturnType for properties: bit 8 selects inline p, bit 0x10 selects
   * table id q, and neither throws IllegalStateException.
   */
  public static final wg.p_2 getPropertyReturnType(wg.m_2 receiver, yg.e_2 typeTable)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
    wg.p_2 returnType;
    if ((receiver.l & 8) == 8)
    {
      returnType = receiver.p;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
    }
    else
    {
      if ((receiver.l & 0x10) != 16)
      {
        throw new IllegalStateException("No returnType in ProtoBuf.Property".toString());
      }

      returnType = typeTable.a(receiver.q);
    }

    return returnType;
  }

  /**
   * Null when r0_2.c gives no signature; otherwise the object from signature.p.o(), cast to Field.
   */
  public static final Field getJavaField(kotlin.reflect.KProperty receiver)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
    e0_2 signature = r0_2.c(receiver);
    Object result = null;
    Field field;
    if(signature != null)
    {
      field = (Field)signature.p.o();
    }
    else
    {
      field = null;
    }

    if(field != null)
    {
      result = field;
    }

    return (Field)result;
  }

  /**
   * Only a Method is returned: a missing signature, a null f() result, or a member of another kind
   * such as a Constructor all give null.
   */
  public static final Method getJavaMethod(kotlin.reflect.KFunction receiver)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
    xf.e_2 signature = r0_2.a(receiver);
    Member member = null;
    Object result = null;
    yf.e_2 caller;
    if(signature != null && (caller = signature.f()) != null)
    {
      member = caller.c();
    }

    Method method;
    if(member instanceof Method)
    {
      method = (Method)member;
    }
    else
    {
      method = null;
    }

    if(method != null)
    {
      result = method;
    }

    return (Method)result;
  }

  /**
   * An empty list gives "/"; otherwise components are joined by single slashes with no leading or
   * trailing slash, so ["a", "b"] gives "a/b".
   */
  public static String joinPath(List components)
  {
    if(components.isEmpty())
    {
      return "/";
    }

    boolean first = true;

    StringBuilder sb = new StringBuilder();

    for(Iterator i = components.iterator(); i.hasNext();)
    {
      String component = (String)i.next();

      if(!first)
      {
        sb.append("/");
      }

      first = false;
      sb.append(component);
    }

    return sb.toString();
  }

  /**
   * Limit -1 keeps trailing empty pieces and every empty piece is then dropped, so "/a//b/" gives
   * ["a", "b"] and "/" gives an empty list, which joinPath turns back into "/".
   */
  public static ArrayList splitPath(String path)
  {
    ArrayList result = new ArrayList();
    String[] components = path.split("/", -1);

    for(int i = 0; i < components.length; ++i)
    {
      String component = components[i];

      if(!component.isEmpty())
      {
        result.add(component);
      }
    }

    return result;
  }

  /**
   * Derives a property name from an accessor-style name. It returns null when receiver.k is set,
   * when the identifier does not start with prefix (case-sensitive) or equals it, or when the next
   * character is 'a'..'z'. Otherwise a non-null propertyName is prepended to the rest, bit 4 of
   * option rewrites the rest's leading characters, and with neither the receiver is returned
   * unchanged.
   */
  public static bh.f_2 toPropertyName(bh.f_2 receiver, String prefix, String propertyName, int option)
  {
    boolean keepClass = (option & 4) != 0;
    // Bit 8 discards any propertyName, so the bit-4 or unchanged paths below apply instead.
    if((option & 8) != 0)
    {
      propertyName = null;
    }

    bh.f_2 name = null;
    if(receiver.k)
    {
      name = null;
    }
    else
    {
      String identifier = receiver.g();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(identifier, "methodName.identifier");
      if((StringsKt.startsWith(identifier, prefix, false)) && (identifier.length() != prefix.length()))
      {
        char firstChar = identifier.charAt(prefix.length());
        boolean predicate = false;

        // '{' is the character after 'z', so this tests for an ASCII lowercase letter; with prefix
        // "get", "getter" stops here and yields null.
        if(('a' <= firstChar) && (firstChar < '{'))
        {
          predicate = true;
        }

        if(!predicate)
        {
          if(propertyName != null)
          {
            // Example: propertyName "is", prefix "get" and identifier "getX" give "isX".
            name = bh.f_2.i(propertyName.concat(kotlin.text.StringsKt.removePrefix(identifier, prefix)));
          }
          else if(keepClass)
          {
            String result = kotlin.text.StringsKt.removePrefix(identifier, prefix);

            // The rewrite runs only when AccountActivityBinder.t holds at position 0; otherwise
            // result keeps the text after the prefix unchanged.
            if((result.length() != 0) && AccountActivityBinder.t(result, 0))
            {
              if((result.length() != 1) && AccountActivityBinder.t(result, 1))
              {
                // Find the first position that fails the check
                kotlin.collections.IntIterator it = new kotlin.ranges.IntRange(0, result.length() - 1).iterator();
                Integer index;

                while(true)
                {
                  if(!it.hasNext())
                  {
                    index = null;
                    break;
                  }

                  int candidate = ((Number)it.next()).intValue();

                  if(!AccountActivityBinder.t(result, candidate))
                  {
                    index = Integer.valueOf(candidate);
                    break;
                  }
                }

                // t held at 0 and 1, so index is at least 2 and the split one character early is
                // at least 1. Example: if t first fails at index 3 of a four-character result, B
                // gets characters 0 and 1, and characters 2 and 3 are appended unchanged.
                if(index != null)
                {
                  String prefix2 = result.substring(0, index - 1);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                  String preprefix = AccountActivityBinder.B(prefix2);
                  String suffix = result.substring(index - 1);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
                  result = preprefix.concat(suffix);
                }
                else
                {
                  // With no failing position, B is applied to the whole string.
                  result = AccountActivityBinder.B(result);
                }
              }
              else if(result.length() != 0)
              {
                char c0 = result.charAt(0);
                predicate = false;
                if(('A' <= c0) && (c0 < '['))
                {
                  predicate = true;
                }

                if(predicate)
                {
                  char loweredFirstChar = Character.toLowerCase(c0);
                  String suffix = result.substring(1);
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
                  result = loweredFirstChar + suffix;
                }
              }
            }

            // The rewritten text becomes a name only if bh.f_2.k accepts it; otherwise the method
            // returns null.
            if(bh.f_2.k(result))
            {
              name = bh.f_2.i(result);
            }
          }
          else
          {
            name = receiver;
          }
        }
      }
    }

    return name;
  }

  // Raw duration value for three of the given unit: nanoseconds when they fit, else milliseconds
  public static final long durationOfThree(kotlin.time.DurationUnit unit)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
    // Units up to SECONDS convert 3 straight into nanoseconds; larger units first check that 3
    // lies inside the range that unit can hold in nanoseconds.
    int compareTo = unit.compareTo(kotlin.time.DurationUnit.SECONDS);
    long amount = 3;
    long rawValue;
    if (compareTo <= 0)
    {
      // Shifting left one bit leaves the low bit 0, the marker for a nanosecond value. Example:
      // MILLISECONDS gives 3,000,000 ns, stored as 6,000,000.
      rawValue = kotlin.time.DurationUnitKt.convertDurationUnit(amount, unit, kotlin.time.DurationUnit.NANOSECONDS) << 1;
      Object zeroValue = kotlin.time.Duration.Companion;
      boolean unitsValue = kotlin.time.DurationJvmKt.getDurationAssertionsEnabled();
    }
    else
    {
      kotlin.time.DurationUnit nanoseconds = kotlin.time.DurationUnit.NANOSECONDS;
      // Converting the nanosecond limit into unit gives the largest count of unit that still fits
      // in nanoseconds; the range is symmetric around zero.
      long maxInUnit = kotlin.time.DurationUnitKt.convertDurationUnit(4611686018426999999L, nanoseconds, unit);
      long minInUnit;
      kotlin.ranges.LongRange range = new kotlin.ranges.LongRange(minInUnit = -maxInUnit, maxInUnit);
      if (minInUnit <= amount && amount <= range.getLast())
      {
        rawValue = kotlin.time.DurationUnitKt.convertDurationUnit(amount, unit, nanoseconds) << 1;
        Object zeroValue = kotlin.time.Duration.Companion;
        boolean unitsValue = kotlin.time.DurationJvmKt.getDurationAssertionsEnabled();
      }
      else
      {
        kotlin.time.DurationUnit milliseconds = kotlin.time.DurationUnit.MILLISECONDS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(milliseconds, "targetUnit");
        // Falls back to milliseconds, clamped to ±4611686018427387903 so the left shift below
        // cannot overflow a long.
        long convert = milliseconds.getTimeUnit$kotlin_stdlib().convert(amount, unit.getTimeUnit$kotlin_stdlib());
        long bound = -4611686018427387903L;
        if (convert >= -4611686018427387903L)
        {
          bound = 4611686018427387903L;
          if (convert > 4611686018427387903L)
          {
            convert = bound;
          }
        }
        else
        {
          convert = bound;
        }
        // Low bit 1 marks the value as milliseconds, in contrast to the nanosecond branches above.
        rawValue = (convert << 1) + 1L;
        Object zeroValue = kotlin.time.Duration.Companion;
        boolean unitsValue = kotlin.time.DurationJvmKt.getDurationAssertionsEnabled();
      }
    }
    return rawValue;
  }

  /**
   * T is erased, so the cast is unchecked and the original Throwable is thrown as is, letting
   * checked exceptions pass without a throws clause at the caller; the return type only lets
   * callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
