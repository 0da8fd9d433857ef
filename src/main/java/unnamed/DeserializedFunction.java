/*
 * Function descriptor backed by serialized proto data. Besides the normal descriptor state it
 * keeps the proto, type table, name resolver, container source and source element.
 * createSubstitutedCopy builds a new instance that carries the same serialized data. The new
 * owner, original, modality, name and the two remaining arguments come from the call. isSuspend
 * reads the suspend flag from the proto's flags instead of a stored boolean.
 */
package unnamed;

public final class DeserializedFunction extends FunctionDescriptorImpl implements FunctionDescriptor {
    public final ContainerSource containerSource;
    public final NameResolver nameResolver;
    public final SourceElement sourceElement;
    public final ProtoContext proto;
    public final TypeTable typeTable;

    public DeserializedFunction(DescriptorBase containingDeclaration, RequestOptions original, Annotations annotations, Modality modality, ChartCell returnType, boolean isOperator, DescriptorName name, Visibility visibility, boolean isInfix, boolean isExternal, boolean isSuspend, boolean isInline, boolean isTailrec, ProtoContext proto, TypeTable typeTable, ContainerSource containerSource, NameResolver nameResolver, SourceElement sourceElement) {
        // The region kind is fixed to DEFAULT. The superclass takes isTailrec before isSuspend,
        // the reverse of this constructor's order, so the two must not be swapped.
        super(containingDeclaration, original, annotations, modality, returnType, isOperator, name, visibility, RegionKind.DEFAULT, isInfix, isExternal, isTailrec, isSuspend, isInline);
        this.proto = proto;
        this.typeTable = typeTable;
        this.containerSource = containerSource;
        this.nameResolver = nameResolver;
        this.sourceElement = sourceElement;
    }

    @Override // unnamed.FunctionDescriptorImpl
    public final FunctionDescriptorImpl createSubstitutedCopy(DescriptorBase newOwner, Modality newModality, ChartCell newVisibility, RequestOptions original, Visibility kind, DescriptorName newName) {
        // The copy passes isSuspend(), derived from the proto flags, in the suspend position, so
        // it reports the same suspend state as this instance.
        return new DeserializedFunction(newOwner, original, getAnnotations(), newModality, newVisibility, this.isOperator, newName, kind, this.isInfix, this.isExternal, isSuspend(), this.isInline, this.isTailrec, this.proto, this.typeTable, this.containerSource, this.nameResolver, this.sourceElement);
    }

    @Override
    public final ContainerSource getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final ProtoType getProto() {
        return this.proto;
    }

    @Override
    public final SourceElement getSourceElement() {
        return this.sourceElement;
    }

    @Override
    public final boolean isSuspend() {
        // The suspend value given to the constructor is ignored here; the answer comes only from
        // the proto flags.
        Flag isSuspend = Flags.IS_SUSPEND;
        return isSuspend.get(this.proto.flags);
    }
}
