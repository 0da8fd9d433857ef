/*
 * One function object whose int kind selects among small conversions and database jobs. These
 * include unpacking lists into pairs, walking to a context element's parent, setting image save
 * options, and running SQL aggregates or deletes on book and video milestone tables. apply casts
 * its argument to the type the chosen case expects, so callers must pair each kind with the
 * matching argument type; a mismatch fails with ClassCastException. Every query case prepares a
 * statement on the given Connection, steps through the rows and closes the statement in a finally
 * block. Any throwable leaves apply unwrapped, through rethrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class MilestoneQuery implements ObjectFunction {
    /**
     * Set once at construction; it picks the branch that apply runs. Values 0 through 28 each have
     * their own case. Any other value, including negatives, falls to the default, which deletes
     * every row of book_milestone.
     */
    public final int kind;

    // This constructor always selects case 2.
    public MilestoneQuery(int i, QueryOwner owner) {
        kind = 2;
    }

    @Override
    public final Object apply(Object o) {
        try {
            int kind = this.kind;
            // Stays null; case 7 returns it when the parent is not a ContextElementNode.
            ContextElementNode none = null;
            // Shared return value for the cases that produce no data.
            VoidResult unit = VoidResult.INSTANCE;
            // Zero fallback that case 18 returns when stepping the count statement yields no row.
            int i = 0;
            switch (kind) {
                case 0:
                    {
                        ((Integer) o).getClass();
                        return null;
                    }
                case 1:
                    {
                        List list = (List) o;
                        // Reads the first two elements as Numbers and truncates each to int, so
                        // the list [3, 4.9] gives IntPair(3, 4). A list with fewer than two
                        // elements fails at get.
                        return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                    }
                case 2:
                    {
                        ResultItem item = (ResultItem) o;
                        return unit;
                    }
                case 3:
                    {
                        List list = (List) o;
                        // The first two elements must be int arrays; any other element type fails
                        // the cast.
                        return new IntArrayPair((int[]) list.get(0), (int[]) list.get(1));
                    }
                case 4:
                    {
                        SemanticsScope scope = (SemanticsScope) o;
                        return unit;
                    }
                case 5:
                    {
                        List list = (List) o;
                        return unit;
                    }
                case 6:
                    {
                        DrawScopeReceiver receiver = (DrawScopeReceiver) o;
                        return unit;
                    }
                case 7:
                    {
                        ContextElementNode node = (ContextElementNode) o;
                        // A null node throws NullPointerException before its parent is read.
                        node.getClass();
                        ContextElement parent = node.parent;
                        // For example, a node whose parent is also a ContextElementNode returns
                        // that parent. A parent of any other ContextElement type, or a null
                        // parent, yields null.
                        return parent instanceof ContextElementNode ? (ContextElementNode) parent : none;
                    }
                case 8:
                    {
                        ContextElementNode node = (ContextElementNode) o;
                        node.getClass();
                        // Built with string concatenation, so a null key or value prints as the
                        // text null, as in k=null.
                        return node.key + "=" + node.value;
                    }
                case 9:
                    {
                        ModifierScope scope = (ModifierScope) o;
                        float defaultSize = Dimensions.defaultSize;
                        return unit;
                    }
                case 10:
                    {
                        ((Long) o).getClass();
                        return unit;
                    }
                case 11:
                    // Returns the enabled flag of the Check argument as is.
                    return ((Check) o).getEnabled();
                case 12:
                    {
                        RowItem row = (RowItem) o;
                        row.getClass();
                        // A null row throws NullPointerException before resourceId is read.
                        return row.resourceId;
                    }
                case 13:
                    {
                        VideoStatus status = (VideoStatus) o;
                        status.getClass();
                        return status;
                    }
                case 14:
                    {
                        ImageSaveOptions options = (ImageSaveOptions) o;
                        Bitmap.CompressFormat format;
                        // WEBP_LOSSLESS exists from API 30. On those devices a quality step of 100
                        // is added with lossless WEBP; older devices add quality 85 with lossy
                        // WEBP.
                        if (Build.VERSION.SDK_INT >= 30) {
                            options.getClass();
                            Quality quality = new Quality(100);
                            options.steps.add(quality);
                            format = Bitmap.CompressFormat.WEBP_LOSSLESS;
                        } else {
                            options.getClass();
                            Quality quality = new Quality(85);
                            options.steps.add(quality);
                            format = Bitmap.CompressFormat.WEBP;
                        }
                        options.getClass();
                        // The default step is added after the quality step, so steps holds quality
                        // first and default second before format is applied.
                        DefaultStep step = new DefaultStep();
                        options.steps.add(step);
                        ImageSaveSteps.format(options, format, 11);
                        return unit;
                    }
                case 15:
                    {
                        ValueBox box = (ValueBox) o;
                        box.getClass();
                        return box.value;
                    }
                case 16:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Gives one NameCount for each distinct country name, most frequent first.
                        // The query sets no order among equal counts.
                        Statement statement = connection.prepare("SELECT name AS value, COUNT(*) AS count FROM book_milestone_country GROUP BY name ORDER BY count DESC");
                        ArrayList list;
                        try {
                            // The list is filled inside try so that the finally block closes the
                            // statement even when a column read throws.
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String name = statement.getText(0);
                                // Counts stay long; only the name column is read as text.
                                long count = statement.getLong(1);
                                list.add(new NameCount(name, count));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 17:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Same shape as the country query, but it counts names in
                        // video_milestone_tag.
                        Statement statement = connection.prepare("SELECT name AS value, COUNT(*) AS count FROM video_milestone_tag GROUP BY name ORDER BY count DESC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String name = statement.getText(0);
                                long count = statement.getLong(1);
                                list.add(new NameCount(name, count));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 18:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Reads the number of distinct books; with no rows in book_milestone the
                        // result is 0.
                        Statement statement = connection.prepare("SELECT COUNT(DISTINCT bookId) FROM book_milestone");
                        int result;
                        try {
                            // When step returns a row, the first column is narrowed from long to
                            // int; when it returns none, the fallback i (0) is used.
                            result = statement.step() ? (int) statement.getLong(0) : i;
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 19:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // One ValueCount per year, newest year first. Each year is narrowed to int
                        // while its count stays long.
                        Statement statement = connection.prepare("SELECT year AS value, COUNT(*) AS count FROM video_milestone GROUP BY year ORDER BY year DESC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                int value = (int) statement.getLong(0);
                                long count = statement.getLong(1);
                                list.add(new ValueCount(value, count));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 20:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // This query has no ORDER BY, so the list follows the order the database
                        // returns the groups in.
                        Statement statement = connection.prepare("SELECT bookType AS value, COUNT(*) AS count FROM book_milestone GROUP BY bookType");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String name = statement.getText(0);
                                long count = statement.getLong(1);
                                list.add(new NameCount(name, count));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 21:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // A single step runs the DELETE, and it removes every row of
                        // book_milestone_tag. The statement is closed even if the step throws.
                        Statement statement = connection.prepare("DELETE FROM book_milestone_tag");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 22:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Book tag names with their counts, most frequent first.
                        Statement statement = connection.prepare("SELECT name AS value, COUNT(*) AS count FROM book_milestone_tag GROUP BY name ORDER BY count DESC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String name = statement.getText(0);
                                long count = statement.getLong(1);
                                list.add(new NameCount(name, count));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 23:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Ratings in ascending order, each narrowed to int and paired with its row
                        // count.
                        Statement statement = connection.prepare("SELECT rating AS value, COUNT(*) AS count FROM book_milestone GROUP BY rating ORDER BY rating");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                int value = (int) statement.getLong(0);
                                long count = statement.getLong(1);
                                list.add(new ValueCount(value, count));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 24:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Years of book milestones, newest first.
                        Statement statement = connection.prepare("SELECT year AS value, COUNT(*) AS count FROM book_milestone GROUP BY year ORDER BY year DESC");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                int value = (int) statement.getLong(0);
                                long count = statement.getLong(1);
                                list.add(new ValueCount(value, count));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 25:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Removes every video_milestone row in one step.
                        Statement statement = connection.prepare("DELETE FROM video_milestone");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 26:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Ratings of video milestones in ascending order.
                        Statement statement = connection.prepare("SELECT rating AS value, COUNT(*) AS count FROM video_milestone GROUP BY rating ORDER BY rating");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                int value = (int) statement.getLong(0);
                                long count = statement.getLong(1);
                                list.add(new ValueCount(value, count));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 27:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Video types grouped without ORDER BY, so the result order is the
                        // database's.
                        Statement statement = connection.prepare("SELECT videoType AS value, COUNT(*) AS count FROM video_milestone GROUP BY videoType");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String name = statement.getText(0);
                                long count = statement.getLong(1);
                                list.add(new NameCount(name, count));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 28:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Removes every row of video_milestone_genre.
                        Statement statement = connection.prepare("DELETE FROM video_milestone_genre");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                default:
                    {
                        Connection connection = (Connection) o;
                        connection.getClass();
                        // Reached for any kind outside 0–28, and it clears all of book_milestone.
                        Statement statement = connection.prepare("DELETE FROM book_milestone");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // The catch also covers ClassCastExceptions from the casts above as well as database
            // errors. Each one is thrown again as the same object, not wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The kind is not validated, so an unlisted value runs the default delete.
     */
    public MilestoneQuery(int kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
