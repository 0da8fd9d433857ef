/*
 * Stateless Function1 whose kind selects one of several mappings in invoke. The shared constants
 * cover kinds 0 to 14, while kinds 15 and above are reached only through the public constructor.
 * Several kinds share identical bodies, and the numeric and excerpt kinds only check the
 * argument's type before returning null or Unit.
 */
package unnamed;

public final class ValueMapper
		implements
			Function1 {

	public static final ValueMapper authorName =
			new ValueMapper(0);
	public static final ValueMapper genreName =
			new ValueMapper(1);
	public static final ValueMapper intToNull =
			new ValueMapper(2);
	public static final ValueMapper intToNull2 =
			new ValueMapper(3);
	public static final ValueMapper intToNull3 =
			new ValueMapper(4);
	public static final ValueMapper authorNameAlt =
			new ValueMapper(5);
	public static final ValueMapper genreNameAlt =
			new ValueMapper(6);
	public static final ValueMapper unsignedMapper =
			new ValueMapper(7);
	public static final ValueMapper longToUnit =
			new ValueMapper(8);
	public static final ValueMapper excerptToUnit =
			new ValueMapper(9);
	public static final ValueMapper longToUnit2 =
			new ValueMapper(10);
	public static final ValueMapper longToUnit3 =
			new ValueMapper(11);
	public static final ValueMapper longToUnit4 =
			new ValueMapper(12);
	public static final ValueMapper longToUnit5 =
			new ValueMapper(13);
	public static final ValueMapper nullMapper =
			new ValueMapper(14);

	public final int kind;

	public ValueMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object snapshot) {
		switch (kind) {
			case 0:
				{
					// Kinds 0 and 5 return the author's name and kinds 1 and 6 the genre's; a null
					// argument throws NullPointerException.
					Author book = (Author) snapshot;
					book.getClass();
					return book.name;
				}
			case 1:
				{
					Genre book = (Genre) snapshot;
					book.getClass();
					return book.name;
				}
			// Reading intValue rejects null and non-Number arguments with an exception before null
			// is returned.
			case 2:
				{
					((Number) snapshot).intValue();
					return null;
				}
			case 3:
				{
					((Number) snapshot).intValue();
					return null;
				}
			case 4:
				{
					((Number) snapshot).intValue();
					return null;
				}
			case 5:
				{
					Author book = (Author) snapshot;
					book.getClass();
					return book.name;
				}
			case 6:
				{
					Genre book = (Genre) snapshot;
					book.getClass();
					return book.name;
				}
			case 7:
				{
					// Boolean.FALSE maps to the unspecified color; any other value must be an
					// Integer color, so Boolean.TRUE fails the cast.
					return ComposeUtils.safeEquals(snapshot,
							Boolean.FALSE)
							? new Color2(Color2.UNSPECIFIED)
							: new Color2(
									ColorConversions.toColorLong((Integer) snapshot));
				}
			case 8:
				{
					((Number) snapshot).longValue();
					return UnitValue.INSTANCE;
				}
			case 9:
				{
					((VideoExcerpt2) snapshot).getClass();
					return UnitValue.INSTANCE;
				}
			case 10:
				{
					((Number) snapshot).longValue();
					return UnitValue.INSTANCE;
				}
			case 11:
				{
					((Number) snapshot).longValue();
					return UnitValue.INSTANCE;
				}
			case 12:
				{
					((Number) snapshot).longValue();
					return UnitValue.INSTANCE;
				}
			case 13:
				{
					((Number) snapshot).longValue();
					return UnitValue.INSTANCE;
				}
			case 14:
				{
					// Only the cast is done; the result is always null.
					ObservedSnapshot typedSnapshot = (ObservedSnapshot) snapshot;
					return null;
				}
			case 15:
				return DescriptorName
						.of((String) snapshot);
			case 16:
				// Returns whatever the item's holder currently contains.
				return ((ItemHolder) snapshot).holder.get();
			case 17:
				return (ReloadableCollection) snapshot;
			case 18:
				return (ReloadableCollection) snapshot;
			default:
				{
					// A non-null name gives false only when it equals TypeConstants.ANY and true
					// otherwise; a null name goes to checkNotNullParameter, and if that call
					// returns, null is returned.
					Boolean result = null;
					KotlinName typedSnapshot = (KotlinName) snapshot;
					if (typedSnapshot != null) {
						result = !typedSnapshot.equals(TypeConstants.ANY);
					} else {
						// Null input does not return normally unless checkNotNullParameter does.
						Preconditions2
								.checkNotNullParameter("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
					}
					// Holds the comparison result for a non-null name and stays null otherwise.
					return result;
				}
		}
	}
}
