/*
 * Turns one book action into an effect, with mode deciding which action type event is cast to: a
 * message, one of four toast screens or an item screen is sent on the owner's channels, and any
 * other mode adds the book to the repository.
 */
package unnamed

class EmitEventCoroutine(
    private val mode: Int,
    private val owner: BookListViewModel3,
    private val event: ResourceRepository2
) {

    suspend operator fun invoke(): Any? =
        when (mode) {
            0
            ->chnl.send(
                (event as ShowMessageAction).message
            )
            1
                ->chnl1.send(
                    ShowToast((event as ShowToastAction).book.id)
                )

            2
                ->chnl1.send(
                    ShowToast2((event as ShowToast2Action).book.id)
                )

            3-> chnl1.send(
                ShowToast3((event as ShowToast3Action).book.id)
            )

            4-> chnl1.send(
                ShowToast4((event as ShowToast4Action).book.id)
            )
			// With showDetail off, ShowItemEmpty is sent instead of the book; a mode that does not
			// match event's actual type fails the cast.
			5-> run {
					val item1 =  if (owner.showDetail) {
						ShowItem(
							ItemRef(
								id = (event as ShowItemAction).book.id,
								MediaType.BOOK,
								0L
							)
						)
					} else {
						ShowItemEmpty
					}

					chnl1.send(item1)
				}
            else
                -> owner.repository.addItems(MediaType.BOOK, listOf((event as AddItemAction).book.id))
		}

	private val chnl
		get() = owner.messages
	private val chnl1
		get() = owner.navigation

}
