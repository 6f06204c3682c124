/*
 * Stateless Firebase ObjectEncoder for ScanResult messages, shared through INSTANCE. Loading the
 * class assembles a three-field protobuf descriptor chain with tags 1 to 3.
 */
package app.collections;

public final class MapEncoderU0 implements com.google.firebase.encoders.ObjectEncoder {
    public static final MapEncoderU0 INSTANCE = new MapEncoderU0();

    // Protobuf field descriptors with tags 1 to 3; each step hands back the builder for the next tag.
    static {
        com.google.firebase.encoders.proto.AtProtobuf tag1 = new com.google.firebase.encoders.proto.AtProtobuf();
        tag1.tag(1);
        com.google.firebase.encoders.proto.AtProtobuf tag2 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag1.build()));
        tag2.tag(2);
        com.google.firebase.encoders.proto.AtProtobuf tag3 = DescriptorChain.next(ProtoBuilders.of(ProtoField.class, tag2.build()));
        tag3.tag(3);
        // Of the three built annotations, only tag 3's reaches DescriptorFactory.create; the first
        // two feed DescriptorChain.next.
        descriptors.DescriptorFactory.create(ProtoBuilders.of(ProtoField.class, tag3.build()));
    }

    @Override
    public void encode(Object obj, Object ctx) {
        // Both casts throw ClassCastException for anything other than a ScanResult and an
        // ObjectEncoderContext.
        ScanResult message = (ScanResult) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
        throw null;
    }
}
