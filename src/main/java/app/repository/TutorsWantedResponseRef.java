package app.repository;

import in.galrorix.data.source.remote.JobPostingDataSource;

public final class TutorsWantedResponseRef extends kotlin.jvm.internal.PropertyReference1 {
    public static final kotlin.reflect.KProperty1 INSTANCE = new TutorsWantedResponseRef();

    @Override
    public Object get(Object obj) {
        // Reads the responses property, not networkState, from a JobPostingDataSource; other types
        // fail the cast.
        return ((JobPostingDataSource) obj).getResponses();
    }

    @Override
    public String getName() {
        return "responses";
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobPostingDataSource.class);
    }

    @Override
    public String getSignature() {
        // Getter descriptor returning MutableLiveData.
        return "getResponses()Landroidx/lifecycle/MutableLiveData;";
    }
}
