/*
 * Reads the subjects relevant to an id and resource type from a SubjectRepository. It offers
 * either a flow over the relevant_subject table or a one-shot suspending load.
 */
package unnamed;

public final class RelevantSubjectSource {
    public final SubjectRepository store;

    /**
     * The int argument is not stored.
     */
    public RelevantSubjectSource(SubjectRepository subjectRepository, int i) {
        this.store = subjectRepository;
    }

    public CoroutineSwitch relevantSubjects(long j, ResourceType resourceType) {
        SubjectRepository subjectRepository = this.store;
        ServiceLocator serviceLocator = subjectRepository.serviceLocator;
        int id2 = resourceType.getId();
        DatabaseHolder databaseHolder = serviceLocator.databaseHolder;
        // The flow runs a SubjectRelevanceOperation with the type's numeric id and j, then is
        // wrapped in a CoroutineSwitch of kind 15 together with the repository.
        return new CoroutineSwitch(15, bo3.H(ReviewDialogContent.createFlow(databaseHolder.database, false, new String[]{"relevant_subject"}, new SubjectRelevanceOperation(id2, j, databaseHolder))), subjectRepository);
    }

    public Object loadRelevantSubjects(long j, ResourceType resourceType, kn9 continuation) {
        SubjectRepository subjectRepository = this.store;
        // The load goes through the repository's database with a SyncBookCoroutine built from the
        // same id and type.
        return CoroutineLauncher2.runSuspending(subjectRepository.database, new SyncBookCoroutine(subjectRepository, resourceType, j, null, 6), continuation);
    }
}
