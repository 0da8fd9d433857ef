/*
 * Loads the stored relations between the editor's source and target entities and fills the
 * editor's UI state from them. Case 0 queries the repository, picks out the relation in each
 * direction, and writes titles, labels and LoadSuccess into uiState. If anything throws, it writes
 * LoadError and emits an error that offers a retry through onRequestDetail. Any other caseIndex
 * only emits an error message.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RelationRefreshCoroutine(
    val owner: RelevantEditorViewModel,
    val caseIndex: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                try {
                    // The query carries both endpoints of the pair plus two empty string fields.
                    val query = RelationQuery(
                        owner.sourceId,
                        owner.sourceType,
                        owner.targetId,
                        owner.targetType,
                        "",
                        "",
                    )
                    val relations = owner.repository.getRelations(query)
                    // Each relation is checked against both directions. If several match one
                    // direction, the last in the list wins. If source and target are the same id
                    // and type, one relation fills both fields.
                    for (relation in relations) {
                        // Relation stored in the same direction as the edited pair
                        if (relation.sourceId == owner.sourceId && relation.sourceType == owner.sourceType &&
                            relation.targetId == owner.targetId && relation.targetType == owner.targetType
                        ) {
                            owner.forwardRelation = relation
                        }
                        // Relation stored in the opposite direction
                        if (relation.sourceId == owner.targetId && relation.sourceType == owner.targetType &&
                            relation.targetId == owner.sourceId && relation.targetType == owner.sourceType
                        ) {
                            owner.reverseRelation = relation
                        }
                    }
                    // A direction with no matching relation shows an empty label.
                    owner.uiState.update {
                        it.copy(
                            sourceSubtitle = owner.sourceSubtitle,
                            sourceTitle = owner.sourceTitle,
                            targetTitle = owner.targetTitle,
                            targetSubtitle = owner.targetSubtitle,
                            forwardLabel = owner.forwardRelation?.label ?: "",
                            reverseLabel = owner.reverseRelation?.label ?: "",
                            loadState = LoadSuccess,
                        )
                    }
                } catch (e: Exception) {
                    owner.uiState.update {
                        // The second LoadError argument is true unless isUnrecoverable rejects the
                        // exception.
                        it.copy(loadState = LoadError(e.message ?: "", !isUnrecoverable(e)))
                    }
                    // The shown message falls back to the exception's toString when it has no
                    // message.
                    owner.errorFlow.emit(
                        ErrorState2(e.message ?: e.toString(), "重试", owner::onRequestDetail)
                    )
                }
            }
            else -> owner.errorFlow.emit(ErrorState2("关联关系不能为空"))
        }
    }
}
