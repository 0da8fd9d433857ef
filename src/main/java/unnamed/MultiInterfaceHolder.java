/*
 * Holds a FeatureRegistry behind 147 entry-point interfaces, so a single instance can be cast to
 * any of those interface types. The class declares no methods and is neither abstract nor an
 * interface. Java therefore compiles it only if every abstract method of those interfaces is
 * covered by a default or by Object. Adding an interface that declares an abstract method would
 * require implementing that method here.
 */
package unnamed;

public final class MultiInterfaceHolder
  implements ComponentEntryPoint1, ComponentEntryPoint2, ComponentEntryPoint3, ComponentEntryPoint4, ComponentEntryPoint5, ComponentEntryPoint6, ComponentEntryPoint7, ComponentEntryPoint8, ComponentEntryPoint9, ComponentEntryPoint10,
    ComponentEntryPoint11, ComponentEntryPoint12, ComponentEntryPoint13, ComponentEntryPoint14, ComponentEntryPoint15, ComponentEntryPoint16, ComponentEntryPoint17, ComponentEntryPoint18, ComponentEntryPoint19, ComponentEntryPoint20,
    ComponentEntryPoint21, ComponentEntryPoint22, ComponentEntryPoint23, ComponentEntryPoint24, ComponentEntryPoint25, ComponentEntryPoint26, ComponentEntryPoint27, ComponentEntryPoint28, ComponentEntryPoint29, ComponentEntryPoint30,
    ComponentEntryPoint31, ComponentEntryPoint32, ComponentEntryPoint33, ComponentEntryPoint34, ComponentEntryPoint35, ComponentEntryPoint36, ComponentEntryPoint37, ComponentEntryPoint38, ComponentEntryPoint39, ComponentEntryPoint40,
    ComponentEntryPoint41, ComponentEntryPoint42, ComponentEntryPoint43, ComponentEntryPoint44, ComponentEntryPoint45, ComponentEntryPoint46, ComponentEntryPoint47, ComponentEntryPoint48, ComponentEntryPoint49, ComponentEntryPoint50,
    ComponentEntryPoint51, ComponentEntryPoint52, ComponentEntryPoint53, ComponentEntryPoint54, ComponentEntryPoint55, ComponentEntryPoint56, ComponentEntryPoint57, ComponentEntryPoint58, ComponentEntryPoint59, ComponentEntryPoint60,
    ComponentEntryPoint61, ComponentEntryPoint62, ComponentEntryPoint63, ComponentEntryPoint64, ComponentEntryPoint65, ComponentEntryPoint66, ComponentEntryPoint67, ComponentEntryPoint68, ComponentEntryPoint69, ComponentEntryPoint70,
    ComponentEntryPoint71, ComponentEntryPoint72, ComponentEntryPoint73, ComponentEntryPoint74, ComponentEntryPoint75, ComponentEntryPoint76, ComponentEntryPoint77, ComponentEntryPoint78, ComponentEntryPoint79, ComponentEntryPoint80,
    ComponentEntryPoint81, ComponentEntryPoint82, ComponentEntryPoint83, ComponentEntryPoint84, ComponentEntryPoint85, ComponentEntryPoint86, ComponentEntryPoint87, ComponentEntryPoint88, ComponentEntryPoint89, ComponentEntryPoint90,
    ComponentEntryPoint91, ComponentEntryPoint92, ComponentEntryPoint93, ComponentEntryPoint94, ComponentEntryPoint95, ComponentEntryPoint96, ComponentEntryPoint97, ComponentEntryPoint98, ComponentEntryPoint99, ComponentEntryPoint100,
    ComponentEntryPoint101, ComponentEntryPoint102, ComponentEntryPoint103, ComponentEntryPoint104, ComponentEntryPoint105, ComponentEntryPoint106, ComponentEntryPoint107, ComponentEntryPoint108, ComponentEntryPoint109, ComponentEntryPoint110,
    ComponentEntryPoint111, ComponentEntryPoint112, ComponentEntryPoint113, ComponentEntryPoint114, ComponentEntryPoint115, ComponentEntryPoint116, ComponentEntryPoint117, ComponentEntryPoint118, ComponentEntryPoint119, ComponentEntryPoint120,
    ComponentEntryPoint121, ComponentEntryPoint122, ComponentEntryPoint123, ComponentEntryPoint124, ComponentEntryPoint125, ComponentEntryPoint126, ComponentEntryPoint127, ComponentEntryPoint128, ComponentEntryPoint129, ComponentEntryPoint130,
    ComponentEntryPoint131, ComponentEntryPoint132, ComponentEntryPoint133, ComponentEntryPoint134, ComponentEntryPoint135, ComponentEntryPoint136, ComponentEntryPoint137, ComponentEntryPoint138, ComponentEntryPoint139, ComponentEntryPoint140,
    ComponentEntryPoint141, ComponentEntryPoint142, ComponentEntryPoint143, ComponentEntryPoint144, ComponentEntryPoint145, ComponentEntryPoint146, ComponentEntryPoint147
{
  // Set once from the constructor argument and never reassigned; the constructor does not check it
  // for null.
  public final FeatureRegistry source;
  
  public MultiInterfaceHolder(FeatureRegistry delegate)
  {
    this.source = delegate;
  }
}
