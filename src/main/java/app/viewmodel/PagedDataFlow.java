package app.viewmodel;

import app.api.model.BillingItem;
import app.api.model.TutorsWanted;
import y.v.o1;

/**
 * Flow that hands each page stream from the upstream flow to its collector with the entries turned
 * into TutorWantedItem values. The upstream flow is collected once per call to a.
 */
public final class PagedDataFlow implements u.a.j2.d_2<o1<BillingItem.TutorWantedItem>> {

    public static final class PagedDataCollector implements u.a.j2.e {

        /**
         * Wraps each tutors wanted entry into a list item.
         */
        public static final class PagedDataTransform extends h0.s.j.a.h implements h0.u.b.p {

            public TutorsWanted.Data item;

            public PagedDataTransform(h0.s.d_2 completion) {
                super(2, completion);
            }

            @Override
            public final h0.s.d_2<h0.o> create(Object value, h0.s.d_2<?> completion) {
                PagedDataTransform paged = new PagedDataTransform(completion);
                paged.item = (TutorsWanted.Data) value;
                return (h0.s.d_2<h0.o>) (h0.s.d_2) paged;
            }

            @Override
            public final Object i(Object value, Object completionObject) {
                h0.s.d_2 completion = (h0.s.d_2) completionObject;
                if (completion == null) {
                    h0.u.c.i.f("completion");
                    throw null;
                }
                PagedDataTransform paged = new PagedDataTransform(completion);
                paged.item = (TutorsWanted.Data) value;
                return paged.invokeSuspend(h0.o.a);
            }

            /**
             * Reads the item stored by create or i, so that field must be set before this runs.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                return new BillingItem.TutorWantedItem(this.item);
            }
        }

        public final u.a.j2.e downstream;

        public PagedDataCollector(u.a.j2.e downstream, PagedDataFlow flow) {
            this.downstream = downstream;
        }

        /**
         * Collect
         */
        @Override
        public Object a(Object value, h0.s.d_2 continuation) {

            // A fresh transform with no completion is built for every page, so no state is shared
            // between pages.
            Object continueResult = this.downstream.a(x.a.b.a.g.i.q0((o1) value, new PagedDataTransform(null)), continuation);

            //else return Unit
            if (continueResult == h0.s.i.a.COROUTINE_SUSPENDED) {
                // The suspension marker is passed back unchanged so the caller can resume this
                // collector later.
                return continueResult;
            }

            return h0.o.a;
        }
    }

    public final u.a.j2.d_2 upstream;

    public PagedDataFlow(u.a.j2.d_2 upstream) {
        this.upstream = upstream;
    }

    /**
     * Collect
     */
    @Override
    public Object a(u.a.j2.e collector, h0.s.d_2 continuation) {
        Object obj;
        PagedDataFlow flow = this;
        PagedDataCollector pagedCollector = new PagedDataCollector(collector, flow);
        // The upstream suspension marker is passed straight back for the same reason as in the
        // collector.
        obj = this.upstream.a(pagedCollector, continuation);
        if (obj == h0.s.i.a.COROUTINE_SUSPENDED) {
            return obj;
        }
        return h0.o.a;
    }
}
