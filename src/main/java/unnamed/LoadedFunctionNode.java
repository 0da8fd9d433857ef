/*
 * Function node that also carries loaded modifiers, visibility, scope, annotations and source,
 * exposed through the ProtoBackedMember accessors. The constructor null-checks its required
 * arguments and replaces a null annotation source with NONE. copy builds a new node on a new
 * container, origin and base that keeps the same loaded data.
 */
package unnamed;

public final class LoadedFunctionNode extends FunctionNodeBase implements ProtoBackedMember {
    public final ModifierSet modifiers;
    public final VisibilityKind visibility;
    public final ScopeKind scope;
    public final AnnotationList annotations;
    public final ContainerOrigin source;

    public LoadedFunctionNode(DescriptorBase base, FunctionNodeBase containing, Container container, DescriptorName name,
                              Origin origin, ModifierSet modifiers, VisibilityKind visibility,
                              ScopeKind scope, AnnotationList annotations, ContainerOrigin source,
                              AnnotationSource annotationSource) {
        // A null annotationSource becomes AnnotationSource.NONE before it reaches the superclass.
        super(base, containing, container, name, origin, annotationSource == null ? AnnotationSource.NONE : annotationSource);

        // getClass acts as a null check: if any of these arguments is null, a NullPointerException
        // is thrown. containing, name and source are not checked here.
        base.getClass();
        container.getClass();
        origin.getClass();
        modifiers.getClass();
        visibility.getClass();
        scope.getClass();
        annotations.getClass();

        this.modifiers = modifiers;
        this.visibility = visibility;
        this.scope = scope;
        this.annotations = annotations;
        this.source = source;
    }

    @Override
    public final CallableNode copy(Container container, Origin origin, DescriptorBase base, ChartOptions original, DescriptorName newName, AnnotationSource annotationSource) {
        base.getClass();
        origin.getClass();
        container.getClass();

        // The original becomes the copy's containing node; an original of another type throws
        // ClassCastException.
        FunctionNodeBase containing = (FunctionNodeBase) original;
        DescriptorName name;
        // With no new name the copy keeps this node's name, which must be non-null.
        if (newName == null) {
            name = getName();
            name.getClass();
        } else {
            name = newName;
        }
        AnnotationList annotationList = this.annotations;
        ContainerOrigin containerSource = this.source;
        CallableNode copy = new LoadedFunctionNode(base, containing, container, name, origin, this.modifiers, this.visibility, this.scope, annotationList, containerSource, annotationSource);
        // compatibilityMode is not a constructor argument, so it is copied after construction to
        // keep the copy consistent.
        copy.compatibilityMode = this.compatibilityMode;
        return copy;
    }

    @Override
    public final ScopeKind getScope() {
        return this.scope;
    }

    @Override
    public final VisibilityKind getVisibility() {
        return this.visibility;
    }

    @Override
    public final ContainerOrigin getSource() {
        return this.source;
    }

    @Override
    public final ProtoMessage getMutator() {
        // The modifier set itself serves as the mutator message.
        return this.modifiers;
    }
}
