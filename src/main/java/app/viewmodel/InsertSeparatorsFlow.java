/*
 * A Flow wrapper that, for each PagingData of tutor items coming from upstream, emits a copy with
 * ad separators put in. collect wraps the downstream collector in an InsertSeparatorsCollector and
 * collects upstream into it. emit then builds the separator-inserted PagingData with a
 * SeparatorMapper and hands it on. The mapper looks at each adjacent pair and returns an
 * AdSeparatorItem only when both sides exist and the later item's tutor id is a multiple of three.
 */
package app.viewmodel;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import androidx.paging.TerminalSeparatorType;

import app.api.model.BillingItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class InsertSeparatorsFlow implements Flow<PagingData<BillingItem>> {

    public final Flow upstream;

    public static final class InsertSeparatorsCollector implements FlowCollector {

        public final FlowCollector downstream;

        public static final class SeparatorMapper implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            /**
             * Set on a fresh mapper for each pair inside invoke; the instance given to
             * insertSeparators only serves to create those copies.
             */
            public BillingItem.TutorWantedItem left;
            public BillingItem.TutorWantedItem right;

            /**
             * Insert separators
             */
            public SeparatorMapper(Continuation completion) {
            }

            @Override
            public final Object invoke(Object before, Object after) {
                // A new mapper per pair keeps left and right from carrying over between calls.
                SeparatorMapper mapper = new SeparatorMapper(null);
                mapper.left = (BillingItem.TutorWantedItem) before;
                mapper.right = (BillingItem.TutorWantedItem) after;
                return mapper.invokeSuspend(kotlin.Unit.INSTANCE);
            }

            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                BillingItem.TutorWantedItem left = this.left;
                BillingItem.TutorWantedItem right = this.right;

                // Paging passes null before the first item and after the last one, so no separator
                // goes at either end of the list.
                if (left == null) {
                    return null;
                }

                if (right == null) {
                    return null;
                }

                // An ad separator goes before every item whose id is a multiple of three
                if (right.tutorWanted.id % 3 == 0) {
                    return new BillingItem.AdSeparatorItem("ShowAdHere");
                }

                return null;
            }

        }

        public InsertSeparatorsCollector(FlowCollector downstream, InsertSeparatorsFlow flow) {
            this.downstream = downstream;
        }

        /**
         * Collect
         */
        @Override
        public Object emit(Object value, Continuation completion) {
            FlowCollector collector = this.downstream;
            PagingData pagingData = (PagingData) value;
            SeparatorMapper mapper = new SeparatorMapper(null);
            // A null PagingData throws before anything reaches downstream.
            if (pagingData == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$this$insertSeparators");
                throw null;
            }
            // Runnable::run runs the mapper on the calling thread, and FULLY_COMPLETE allows end
            // separators only once that end has fully loaded.
            Object result = collector.emit(PagingDataTransforms.insertSeparators(pagingData, TerminalSeparatorType.FULLY_COMPLETE, Runnable::run, mapper), completion);
            // If downstream suspends, the suspension marker is passed up so the caller resumes
            // later; otherwise the emit finishes with Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public InsertSeparatorsFlow(Flow upstream) {
        this.upstream = upstream;
    }

    /**
     * Collect
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object obj;
        InsertSeparatorsFlow flow = this;
        InsertSeparatorsCollector separatorsCollector = new InsertSeparatorsCollector(collector, flow);
        // Nothing flows until collect is called, and each collect starts a new upstream collection
        // with its own wrapping collector.
        obj = this.upstream.collect(separatorsCollector, continuation);
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return kotlin.Unit.INSTANCE;
    }
}
