/*
 * Turns a one-argument callback into a navigation step. kind picks one of nineteen branches, each
 * of which casts arg to what that branch expects (a BookRef, a boxed Long, a TicketTarget or a
 * ContentKind), builds arguments, and navigates through the NavController that
 * ImageComponent.getNavController returns for navHost. Several kinds share identical branches:
 * book detail, video detail and ticket editor each appear more than once, and the two
 * content-square branches differ only in destination ids. Each branch returns UnitValue.INSTANCE,
 * except that the content-square branches return null without navigating when given an unmatched
 * ContentKind.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;

public final class NavActionHandler implements Function1 {
   /**
    * Branch selector fixed at construction; values 0 to 17 have their own case, and every other
    * value takes the default branch, the video rich-review branch.
    */
   public final int kind;
   /**
    * Supplies the NavController, which is looked up again on each call.
    */
   public final NavHostProvider navHost;

   public NavActionHandler(NavHostProvider navHost, int kind) {
      this.kind = kind;
      this.navHost = navHost;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      
      NavHostProvider navHost = this.navHost;
      switch(kind) {
      case 0:
         // Unlike the id-only video branches, the title comes from the BookRef; a null title
         // throws before the bundle is built.
         BookRef book = (BookRef)arg;
         book.getClass();
         
         NavController navController = ImageComponent.getNavController(navHost);
         long id = book.id;
         String title = book.title;
         title.getClass();
         
         Bundle bundle = new Bundle();
         bundle.putLong("id", id);
         bundle.putString("title", title);
         bundle.putString("avatar", "");
         // A null third argument to navigate passes no navigation options.
         navController.navigate(R.id.action_to_video, bundle, null);
         
         return unit;
      case 1:
         long bookId = (Long)arg;
         navController = ImageComponent.getNavController(navHost);
         // StringUtils.buildLongStringBundle receives the id with the keys "id" and "type" and the
         // value "book"; no avatar is added here, unlike the detail branches.
         bundle = StringUtils.buildLongStringBundle(bookId, "id", "type", "book");
         navController.navigate(R.id.action_to_contribute_log, bundle, null);
         
         return unit;
      case 2:
         TicketTarget ticket = (TicketTarget)arg;
         ticket.getClass();
         navController = ImageComponent.getNavController(navHost);
         
         // Ticket editor arguments: the resource id, the resource type as the int from
         // type.getValue(), and the ticket id; kinds 3, 10, 12, 14 and 15 repeat this branch line
         // for line.
         long targetId = ticket.resourceId;
         int type = ticket.type.getValue();
         id = ticket.ticketId;
         
         bundle = new Bundle();
         bundle.putLong("resourceId", targetId);
         bundle.putInt("resourceType", type);
         bundle.putLong("ticketId", id);
         navController.navigate(R.id.action_to_ticket_editor, bundle, null);
         
         return unit;
      case 3:
         ticket = (TicketTarget)arg;
         ticket.getClass();
         navController = ImageComponent.getNavController(navHost);
         
         targetId = ticket.resourceId;
         type = ticket.type.getValue();
         id = ticket.ticketId;
         
         bundle = new Bundle();
         bundle.putLong("resourceId", targetId);
         bundle.putInt("resourceType", type);
         bundle.putLong("ticketId", id);
         navController.navigate(R.id.action_to_ticket_editor, bundle, null);
         
         return unit;
      case 4:
         ContentKind content = (ContentKind)arg;
         content.getClass();
         
         ActionOnlyNavDirections actionOnlyNavDirections;
         // Maps each of the five ContentKind values to a book-side destination; Rank shares
         // action_to_my_rank with the video mapping in kind 16.
         switch (content) {
            case Excerpt:
               actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_to_book_excerpt_square);
               break;
            case Review:
               actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_to_book_review_square);
               break;
            case Collection:
               actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_to_booklist_square);
               break;
            case Tag:
               actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_to_user_book_tag_square);
               break;
            case Rank:
               actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_to_my_rank);
               break;
            default:
               // An unlisted value reaches Preconditions2.noWhenBranchMatched; if that returns,
               // the method returns null and never looks up the NavController.
               Preconditions2.noWhenBranchMatched();
               return null;
         }
         navController = ImageComponent.getNavController(navHost);
         // ActionOnlyNavDirections carries only the action id, so these destinations receive no
         // arguments bundle.
         navController.navigate(actionOnlyNavDirections);
         
         return unit;
      case 5:
         bookId = (Long)arg;
         navController = ImageComponent.getNavController(navHost);
         // Book detail with the id, the keys and empty value shown passed to
         // buildLongStringBundle, plus an empty avatar; kinds 7, 9 and 11 do the same.
         bundle = StringUtils.buildLongStringBundle(bookId, "id", "title", "");
         bundle.putString("avatar", "");
         navController.navigate(R.id.action_to_book, bundle, null);
         
         return unit;
      case 6:
         bookId = (Long)arg;
         navController = ImageComponent.getNavController(navHost);
         // Rich review for a book: type is the int from MediaType.BOOK.getValue() and id is the
         // book id, with no title or avatar.
         type = MediaType.BOOK.getValue();
         bundle = new Bundle();
         bundle.putInt("type", type);
         bundle.putLong("id", bookId);
         navController.navigate(R.id.action_to_rich_review, bundle, null);
         
         return unit;
      case 7:
         bookId = (Long)arg;
         navController = ImageComponent.getNavController(navHost);
         bundle = StringUtils.buildLongStringBundle(bookId, "id", "title", "");
         bundle.putString("avatar", "");
         navController.navigate(R.id.action_to_book, bundle, null);
         
         return unit;
      case 8:
         long videoId = (Long)arg;
         navController = ImageComponent.getNavController(navHost);
         // Video detail, built like book detail but sent to action_to_video; kinds 13 and 17
         // repeat it.
         bundle = StringUtils.buildLongStringBundle(videoId, "id", "title", "");
         bundle.putString("avatar", "");
         navController.navigate(R.id.action_to_video, bundle, null);
         
         return unit;
      case 9:
         bookId = (Long)arg;
         navController = ImageComponent.getNavController(navHost);
         bundle = StringUtils.buildLongStringBundle(bookId, "id", "title", "");
         bundle.putString("avatar", "");
         navController.navigate(R.id.action_to_book, bundle, null);
         
         return unit;
      case 10:
         ticket = (TicketTarget)arg;
         ticket.getClass();
         navController = ImageComponent.getNavController(navHost);
         
         targetId = ticket.resourceId;
         type = ticket.type.getValue();
         id = ticket.ticketId;
         
         bundle = new Bundle();
         bundle.putLong("resourceId", targetId);
         bundle.putInt("resourceType", type);
         bundle.putLong("ticketId", id);
         navController.navigate(R.id.action_to_ticket_editor, bundle, null);
         
         return unit;
      case 11:
         bookId = (Long)arg;
         navController = ImageComponent.getNavController(navHost);
         bundle = StringUtils.buildLongStringBundle(bookId, "id", "title", "");
         bundle.putString("avatar", "");
         navController.navigate(R.id.action_to_book, bundle, null);
         
         return unit;
      case 12:
         ticket = (TicketTarget)arg;
         ticket.getClass();
         navController = ImageComponent.getNavController(navHost);
         
         targetId = ticket.resourceId;
         type = ticket.type.getValue();
         id = ticket.ticketId;
         
         bundle = new Bundle();
         bundle.putLong("resourceId", targetId);
         bundle.putInt("resourceType", type);
         bundle.putLong("ticketId", id);
         navController.navigate(R.id.action_to_ticket_editor, bundle, null);
         
         return unit;
      case 13:
         videoId = (Long)arg;
         navController = ImageComponent.getNavController(navHost);
         bundle = StringUtils.buildLongStringBundle(videoId, "id", "title", "");
         bundle.putString("avatar", "");
         navController.navigate(R.id.action_to_video, bundle, null);
         
         return unit;
      case 14:
         ticket = (TicketTarget)arg;
         ticket.getClass();
         navController = ImageComponent.getNavController(navHost);
         
         targetId = ticket.resourceId;
         type = ticket.type.getValue();
         id = ticket.ticketId;
         
         bundle = new Bundle();
         bundle.putLong("resourceId", targetId);
         bundle.putInt("resourceType", type);
         bundle.putLong("ticketId", id);
         navController.navigate(R.id.action_to_ticket_editor, bundle, null);
         
         return unit;
      case 15:
         ticket = (TicketTarget)arg;
         ticket.getClass();
         navController = ImageComponent.getNavController(navHost);
         
         targetId = ticket.resourceId;
         type = ticket.type.getValue();
         id = ticket.ticketId;
         
         bundle = new Bundle();
         bundle.putLong("resourceId", targetId);
         bundle.putInt("resourceType", type);
         bundle.putLong("ticketId", id);
         navController.navigate(R.id.action_to_ticket_editor, bundle, null);
         
         return unit;
      case 16:
         content = (ContentKind)arg;
         content.getClass();
         
         // Video counterpart of kind 4: the same five ContentKind cases, with video destination
         // ids except for Rank.
         switch (content) {
            case Excerpt:
               actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_to_video_excerpt_square);
               break;
            case Review:
               actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_to_video_review_square);
               break;
            case Collection:
               actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_to_videolist_square);
               break;
            case Tag:
               actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_to_user_video_tag_square);
               break;
            case Rank:
               actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_to_my_rank);
               break;
            default:
               Preconditions2.noWhenBranchMatched();
               return null;
         }
         navController = ImageComponent.getNavController(navHost);
         navController.navigate(actionOnlyNavDirections);
         
         return unit;
      case 17:
         videoId = (Long)arg;
         navController = ImageComponent.getNavController(navHost);
         bundle = StringUtils.buildLongStringBundle(videoId, "id", "title", "");
         bundle.putString("avatar", "");
         navController.navigate(R.id.action_to_video, bundle, null);
         
         return unit;
      default:
         videoId = (Long)arg;
         navController = ImageComponent.getNavController(navHost);
         // Same rich-review bundle as kind 6, but typed with the value of MediaType.VIDEO.
         type = MediaType.VIDEO.getValue();
         bundle = new Bundle();
         bundle.putInt("type", type);
         bundle.putLong("id", videoId);
         navController.navigate(R.id.action_to_rich_review, bundle, null);
         
         return unit;
      }

   }
}
