/*
 * Reads every row of one square table, ordered by squareId, and pairs each row with a related
 * record fetched in bulk. The statement is stepped twice. The first pass gathers the related ids
 * into a Target. The statement is then reset, the repository is handed the Target in one call, and
 * the second pass builds each entity and looks up its record by id. Any Throwable is rethrown
 * unchanged and unchecked.
 */
package unnamed;

import java.util.ArrayList;

// Loads the author square list (0) or the crew square list (any other value), each row with its related record.
public final class SquareListLoader implements Function1 {
  public final int query;
  public final GenreStatsRepository loader;

  public SquareListLoader(GenreStatsRepository loader, int query) {
    this.query = query;
    this.loader = loader;
  }

  @Override
  public final Object invoke(Object arg) {
    // Wrapping both branches lets checked exceptions from the statement calls leave invoke, which
    // declares none, without being wrapped.
    try {
      switch (this.query) {
        case 0: {
          SqlConnection connection = (SqlConnection) arg;
          SqlStatement statement = connection.prepare("SELECT * FROM author_square ORDER BY squareId");
          ArrayList list;
          try {
            // Column positions are resolved once by name, so both loops below read by index.
            int squareIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "squareId");
            int authorIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "squareAuthorId");
            int nameIndex = StatementUtils.getColumnIndexOrThrow(statement, "name");
            int avatarIndex = StatementUtils.getColumnIndexOrThrow(statement, "avatar");
            int introIndex = StatementUtils.getColumnIndexOrThrow(statement, "intro");
            int worksCountIndex = StatementUtils.getColumnIndexOrThrow(statement, "worksCount");
            // Ids go in with null values and are only looked up after loadAuthors has been given
            // this Target, so that call must stay between the two passes.
            Target authors = new Target(null);
            while (statement.step()) {
              authors.put(statement.getLong(authorIdIndex), null);
            }

            // Resetting rewinds the statement, so the second loop starts again from the first row.
            statement.reset();
            this.loader.loadAuthors(connection, authors);
            list = new ArrayList<>();
            while (statement.step()) {
              // squareId and worksCount are read as long and narrowed to int, keeping only their
              // low 32 bits.
              int squareId = (int) statement.getLong(squareIdIndex);
              long authorId = statement.getLong(authorIdIndex);
              String name = statement.getText(nameIndex);
              String avatar = statement.getText(avatarIndex);
              String intro = statement.getText(introIndex);
              int worksCount = (int) statement.getLong(worksCountIndex);
              AuthorSquareEntity square = new AuthorSquareEntity(squareId, authorId, name, avatar, intro, worksCount);
              // The author id is read again from the current row to find its record in the Target.
              CachedAuthorReview author = (CachedAuthorReview) authors.get(statement.getLong(authorIdIndex));
              list.add(new CachedAuthorSquareKey(square, author));
            }
          } finally {
            // Closing in finally releases the statement even when a column lookup or loadAuthors
            // throws.
            statement.close();
          }

          return list;
        }
        // Any query value other than 0 reads crew_square, which has an extra type column. The
        // passes mirror the author branch, with loadCrews taking the Target.
        default: {
          SqlConnection connection = (SqlConnection) arg;
          SqlStatement statement = connection.prepare("SELECT * FROM crew_square ORDER BY squareId");
          ArrayList list;
          try {
            int squareIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "squareId");
            int crewIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "squareCrewId");
            int nameIndex = StatementUtils.getColumnIndexOrThrow(statement, "name");
            int avatarIndex = StatementUtils.getColumnIndexOrThrow(statement, "avatar");
            int introIndex = StatementUtils.getColumnIndexOrThrow(statement, "intro");
            int typeIndex = StatementUtils.getColumnIndexOrThrow(statement, "type");
            int worksCountIndex = StatementUtils.getColumnIndexOrThrow(statement, "worksCount");
            Target crews = new Target(null);
            while (statement.step()) {
              crews.put(statement.getLong(crewIdIndex), null);
            }

            statement.reset();
            this.loader.loadCrews(connection, crews);
            list = new ArrayList<>();
            while (statement.step()) {
              int squareId = (int) statement.getLong(squareIdIndex);
              long crewId = statement.getLong(crewIdIndex);
              String name = statement.getText(nameIndex);
              String avatar = statement.getText(avatarIndex);
              String intro = statement.getText(introIndex);
              int type = (int) statement.getLong(typeIndex);
              int worksCount = (int) statement.getLong(worksCountIndex);
              CrewSquareEntity square = new CrewSquareEntity(squareId, crewId, name, avatar, intro, type, worksCount);
              CrewReview crew = (CrewReview) crews.get(statement.getLong(crewIdIndex));
              list.add(new CachedCrewSquareKey(square, crew));
            }
          } finally {
            statement.close();
          }

          return list;
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow uses an unchecked generic cast to rethrow the original Throwable without
      // wrapping. The throw keyword here only satisfies the return requirement, since the call
      // never returns normally.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
