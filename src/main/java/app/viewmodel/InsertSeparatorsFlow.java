package app.viewmodel;

import app.api.model.BillingItem;
import y.v.b2;
import y.v.c2;
import y.v.d2;
import y.v.j2;
import y.v.o1;

/**
 * Flow that passes each page stream from upstream through, with ad separators inserted between
 * neighbouring TutorWantedItem entries.
 */
public final class InsertSeparatorsFlow implements u.a.j2.d_2<o1<BillingItem>> {

    public final u.a.j2.d_2 upstream;

    public static final class InsertSeparatorsCollector implements u.a.j2.e {

        public final u.a.j2.e downstream;

        public static final class SeparatorMapper extends h0.s.j.a.h implements h0.u.b.q {
            public BillingItem.TutorWantedItem left;
            public BillingItem.TutorWantedItem right;

            /**
             * Insert separators
             */
            public SeparatorMapper(h0.s.d_2 completion) {
                super(3, completion);
            }

            @Override
            public final Object c(Object before, Object after, Object completion) {
                SeparatorMapper mapper = new SeparatorMapper((h0.s.d_2) completion);
                mapper.left = (BillingItem.TutorWantedItem) before;
                mapper.right = (BillingItem.TutorWantedItem) after;
                return mapper.invokeSuspend(h0.o.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                BillingItem.TutorWantedItem left = this.left;
                BillingItem.TutorWantedItem right = this.right;

                // A null left side means the right item comes first, so no separator goes before
                // it.
                if (left == null) {
                    return null;
                }

                // A null right side means the left item comes last, so nothing follows it.
                if (right == null) {
                    return null;
                }

                // An ad separator goes before every item whose id is a multiple of three
                if (right.data.id % 3 == 0) {
                    // Example: ids 2, 3, 4, 6 give separators before 3 and 6. Id 0 and negative
                    // multiples such as -3 match too, because Java's % returns 0 for them.
                    return new BillingItem.AdSeparatorItem("ShowAdHere");
                }

                return null;
            }

        }

        public InsertSeparatorsCollector(u.a.j2.e downstream, InsertSeparatorsFlow flow) {
            this.downstream = downstream;
        }

        /**
         * Collect
         */
        @Override
        public Object a(Object value, h0.s.d_2 completion) {
            u.a.j2.e collector = this.downstream;
            o1 pagingData = (o1) value;
            // One mapper per page stream, built before the null check on the paging data.
            SeparatorMapper mapper = new SeparatorMapper(null);
            if (pagingData == null) {
                h0.u.c.i.f("$this$insertSeparators");
                throw null;
            }
            Object insertSeparators = o1.e;
            u.a.j2.d_2 events = pagingData.a;
            if (events == null) {
                h0.u.c.i.f("$this$insertEventSeparators");
                throw null;
            }
            d2 separatorState = new d2(mapper, null);
            b2 separatorFlow = new b2<>(separatorState);
            c2 separatedEvents = new c2(events, separatorFlow);
            j2 receiver = pagingData.b_3;
            // The new paging data keeps the receiver of the original, so only the event stream
            // changes.
            Object result = collector.a(new o1<>(separatedEvents, receiver), completion);
            if (result == h0.s.i.a.COROUTINE_SUSPENDED) {
                return result;
            }
            return h0.o.a;
        }
    }

    public InsertSeparatorsFlow(u.a.j2.d_2 upstream) {
        this.upstream = upstream;
    }

    /**
     * Collect
     */
    @Override
    public Object a(u.a.j2.e collector, h0.s.d_2 continuation) {
        Object obj;
        InsertSeparatorsFlow flow = this;
        InsertSeparatorsCollector separatorsCollector = new InsertSeparatorsCollector(collector, flow);
        obj = this.upstream.a(separatorsCollector, continuation);
        if (obj == h0.s.i.a.COROUTINE_SUSPENDED) {
            return obj;
        }
        return h0.o.a;
    }
}
