/*
 * Shared HttpMethod constants: one named GET, one named by HttpMethodNames.POST, and a third built
 * with a null name.
 */
package unnamed;

public abstract class HttpMethods {

   public static final HttpMethod GET_METHOD = new HttpMethod("GET");
   public static final HttpMethod POST_METHOD = new HttpMethod(HttpMethodNames.POST);
   public static final HttpMethod OTHER_METHOD = new HttpMethod(null);

}
