/*
 * A Flow wrapper that turns each PagingData of TutorsWanted.Data from upstream into a PagingData
 * of TutorWantedItem. collect wraps the downstream collector in a PagedDataCollector and collects
 * upstream into it. Each emit maps the page with PagedDataTransform, which wraps one entry in a
 * TutorWantedItem, and passes the result on. In AnswerPagingViewModel this sits between the pager
 * flow and InsertSeparatorsFlow, so the separator step sees items that are already wrapped.
 */
package app.viewmodel;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import app.api.model.BillingItem;
import app.api.model.TutorsWanted;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PagedDataFlow implements Flow<PagingData<BillingItem.TutorWantedItem>> {

    public static final class PagedDataCollector implements FlowCollector {

        /**
         * Wraps each tutors wanted entry into a list item.
         */
        public static final class PagedDataTransform implements kotlin.jvm.functions.Function1<Object, Object> {

            /**
             * Set for each entry on a fresh instance made by invoke or create.
             */
            public TutorsWanted.Data item;

            public PagedDataTransform(Continuation completion) {
            }

            public final PagedDataTransform create(Object value, Continuation<?> completion) {
                PagedDataTransform paged = new PagedDataTransform(completion);
                paged.item = (TutorsWanted.Data) value;
                return paged;
            }

            @Override
            public final Object invoke(Object value) {
                // A new transform per entry, so the item field is never shared between entries.
                PagedDataTransform paged = new PagedDataTransform(null);
                paged.item = (TutorsWanted.Data) value;
                return paged.invokeSuspend(kotlin.Unit.INSTANCE);
            }

            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                // No filtering: each entry becomes exactly one item.
                return new BillingItem.TutorWantedItem(this.item);
            }
        }

        public final FlowCollector downstream;

        public PagedDataCollector(FlowCollector downstream, PagedDataFlow flow) {
            this.downstream = downstream;
        }

        /**
         * Collect
         */
        @Override
        public Object emit(Object value, Continuation continuation) {

            // Runnable::run makes the mapping run on the calling thread; a value that is not a
            // PagingData fails the cast.
            Object continueResult = this.downstream.emit(PagingDataTransforms.map((PagingData) value, Runnable::run, new PagedDataTransform(null)), continuation);

            //else return Unit
            if (continueResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return continueResult;
            }

            return kotlin.Unit.INSTANCE;
        }
    }

    public final Flow upstream;

    public PagedDataFlow(Flow upstream) {
        this.upstream = upstream;
    }

    /**
     * Collect
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object obj;
        PagedDataFlow flow = this;
        PagedDataCollector pagedCollector = new PagedDataCollector(collector, flow);
        obj = this.upstream.collect(pagedCollector, continuation);
        // The suspension marker goes back unchanged so collect can be resumed later; otherwise it
        // returns Unit.
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj;
        }
        return kotlin.Unit.INSTANCE;
    }
}
