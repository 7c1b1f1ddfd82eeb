/*
 * Holds the suspended state of ProgressCardAdditionCollector's emit so that it can resume: a saved
 * value, a resume label, and the result delivered when it resumes.
 */
package fi.melravik.taksimobipro.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressCardAdditionCollectorContinuation extends ContinuationImpl {
    Object savedValue;
    int label;
    Object result;
    final ProgressCardAdditionCollector collector;

    public ProgressCardAdditionCollectorContinuation(ProgressCardAdditionCollector collector,
            Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    // Re-enters the collector's emit to continue from the saved label.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of label and keeps its lower bits, before emit is re-entered with
        // this continuation.
        this.label |= 0x80000000;
        return collector.emit(null, this);
    }
}
