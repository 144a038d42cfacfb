/*
 * Functional callback that is handed a ValueEmitter and pushes values of type R through it.
 */
package appkit.core.module.data.reactive.source;

/**
 * 事件发射接口
 *
 */
@FunctionalInterface
public interface EmitAction<R> {


    void emit(ValueEmitter<R> source);

}
