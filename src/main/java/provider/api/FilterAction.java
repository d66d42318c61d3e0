/*
 * Empty interface combining Kotlin's Function marker with FunctionBase, which exposes a function's
 * arity.
 */
package provider.api;

public interface FilterAction extends kotlin.Function, kotlin.jvm.internal.FunctionBase {

}
