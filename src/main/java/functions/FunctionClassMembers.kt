/*
 * Supplies constructors for function class descriptors according to their kind. Plain Function and
 * SuspendFunction each get one constructor from FunctionClassConstructor.Factory, differing only
 * in isSuspend. Every other kind gets none.
 */
package functions

import descriptors.ClassConstructorDescriptor
import scopes.AbstractClassMemberScope
import storage.StorageManager

class FunctionClassMembers(
        storageManager: StorageManager,
        containingClass: FunctionClassDescriptor
) : AbstractClassMemberScope(storageManager, containingClass) {

    override fun getConstructors(): List<ClassConstructorDescriptor> {
        // The base scope stores the class under a wider type. This class is only constructed with
        // a FunctionClassDescriptor, so the cast holds.
        val containingClass = containingClass as FunctionClassDescriptor
        // A new list is built on each call; nothing is cached here.
        return when (containingClass.functionKind) {
            FunctionClassDescriptor.Kind.Function -> {
                listOf(FunctionClassConstructor.Factory.create(containingClass, isSuspend = false))
            }
            FunctionClassDescriptor.Kind.SuspendFunction -> {
                listOf(FunctionClassConstructor.Factory.create(containingClass, isSuspend = true))
            }
            else -> emptyList()
        }
    }
}
