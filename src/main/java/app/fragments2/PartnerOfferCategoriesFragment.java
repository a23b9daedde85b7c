/*
 * Models one partner-offer category from a GraphQL response: a type name, an id, a name, a
 * MyTelleTix wrapper around a list of offer nodes, display metadata and an optional priority
 * order. PartnerOfferCategoriesFragmentMapper builds the object tree top down, passing each nested
 * object's reader to that type's own mapper. Each marshaller() writes the same fields back in
 * FIELDS order and recurses into the nested marshallers. PartnerOfferNode and DisplayMetadata read
 * only __typename themselves and hand the same reader to a Fragments holder, which reads another
 * fragment's fields from that same object. Every class computes hashCode and toString on the first
 * call and caches the result, and all data fields are final.
 */
package app.fragments2;

import java.util.Collections;
import java.util.List;

import app.model2.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class PartnerOfferCategoriesFragment {
    /**
     * Field descriptors in read and write order. The mapper and marshaller below index this array
     * by position, so adding or reordering an entry means updating both. The fourth argument is
     * the optional flag: only priorityOrder is marked optional, and the constructor rejects null
     * for every other value.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forObject("myTelleTix", "myTelleTix", null, false, Collections.emptyList()),
            ResponseField.forObject("displayMetadata", "displayMetadata", null, false, Collections.emptyList()),
            ResponseField.forInt("priorityOrder", "priorityOrder", null, true, Collections.emptyList())
    };
    final String typename;
    final String id;
    final String name;
    final MyTelleTix myTelleTix;
    final DisplayMetadata displayMetadata;
    final Integer priorityOrder;
    /**
     * Caches filled on first use by toString and hashCode. A separate hashCodeComputed flag is
     * kept because 0 is a legitimate hash value and so cannot mark an empty cache.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Applies Utils.checkNotNull to every argument except priorityOrder, so a null required value
     * throws with a message naming the field. priorityOrder is stored as given, null included.
     */
    public PartnerOfferCategoriesFragment(String typename, String id, String name, MyTelleTix myTelleTix, DisplayMetadata displayMetadata, Integer priorityOrder) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.myTelleTix = Utils.checkNotNull(myTelleTix, "myTelleTix == null");
        this.displayMetadata = Utils.checkNotNull(displayMetadata, "displayMetadata == null");
        this.priorityOrder = priorityOrder;
    }

    public DisplayMetadata getDisplayMetadata() {
        return this.displayMetadata;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns a new marshaller on each call. It reads this instance's fields when marshal runs and
     * writes them in FIELDS order. The two nested objects are delegated to their own marshallers,
     * so the whole subtree is written in one pass.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(PartnerOfferCategoriesFragment.FIELDS[0], PartnerOfferCategoriesFragment.this.typename);
                // The cast to CustomTypeField holds because FIELDS[1] was created with
                // forCustomType, which carries CustomType.ID for writeCustom.
                writer.writeCustom((ResponseField.CustomTypeField) PartnerOfferCategoriesFragment.FIELDS[1], PartnerOfferCategoriesFragment.this.id);
                writer.writeString(PartnerOfferCategoriesFragment.FIELDS[2], PartnerOfferCategoriesFragment.this.name);
                writer.writeObject(PartnerOfferCategoriesFragment.FIELDS[3], PartnerOfferCategoriesFragment.this.myTelleTix.marshaller());
                writer.writeObject(PartnerOfferCategoriesFragment.FIELDS[4], PartnerOfferCategoriesFragment.this.displayMetadata.marshaller());
                // A null priorityOrder is passed through, which the optional flag on FIELDS[5]
                // permits.
                writer.writeInt(PartnerOfferCategoriesFragment.FIELDS[5], PartnerOfferCategoriesFragment.this.priorityOrder);
            }
        };
    }

    public MyTelleTix getMyTelleTix() {
        return this.myTelleTix;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns true when all five required fields are equal and priorityOrder is either null on
     * both sides or equal. z2 holds the result of that last comparison, and z turns false only
     * when it failed. Any argument that is not an instance, including null, returns false at the
     * instanceof check.
     */
    @Override
    public boolean equals(Object o) {
        boolean z = true;
        boolean z2 = false;
        if (o == this) {
            return true;
        }
        if (!(o instanceof PartnerOfferCategoriesFragment)) {
            return false;
        }
        PartnerOfferCategoriesFragment that = (PartnerOfferCategoriesFragment) o;
        if (!(this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name) && this.myTelleTix.equals(that.myTelleTix) && this.displayMetadata.equals(that.displayMetadata))) {
            return false;
        }
        if (this.priorityOrder != null) {
            if (this.priorityOrder.equals(that.priorityOrder)) {
                z2 = true;
            }
        } else if (that.priorityOrder == null) {
            z2 = true;
        }
        if (!z2) {
            z = false;
        }
        return z;
    }

    public Integer getPriorityOrder() {
        return this.priorityOrder;
    }

    /**
     * Folds the fields into an accumulator in FIELDS order: xor with the field's hash, then
     * multiply by 1000003, with int overflow wrapping as usual. priorityOrder is xored in last and
     * contributes 0 when null. So with priorityOrder 5 the result is h ^ 5, because an Integer's
     * hash is its value, while with null it is h itself. The result is stored and returned
     * unchanged on later calls.
     */
    @Override
    public int hashCode() {
        int i = 0;
        if (!this.hashCodeComputed) {
            int h = (((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.myTelleTix.hashCode()) * 1000003) ^ this.displayMetadata.hashCode()) * 1000003;
            if (this.priorityOrder != null) {
                i = this.priorityOrder.hashCode();
            }
            this.cachedHashCode = h ^ i;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    /**
     * Builds the string once, including the nested objects' own toString output, and returns the
     * cached copy afterward. A null priorityOrder prints as null.
     */
    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "PartnerOfferCategoriesFragment{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", myTelleTix=" + this.myTelleTix + ", displayMetadata=" + this.displayMetadata + ", priorityOrder=" + this.priorityOrder + "}";
        }
        return this.cachedToString;
    }

    /**
     * Turns one response object into a PartnerOfferCategoriesFragment. The two nested mappers are
     * created with this mapper and reused for every map call.
     */
    public static final class PartnerOfferCategoriesFragmentMapper implements ResponseFieldMapper<PartnerOfferCategoriesFragment> {
        final DisplayMetadata.DisplayMetadataMapper displayMetadataMapper = new DisplayMetadata.DisplayMetadataMapper();
        final MyTelleTix.MyTelleTixMapper myTelleTixMapper = new MyTelleTix.MyTelleTixMapper();

        @Override
        public PartnerOfferCategoriesFragment map(ResponseReader reader) {
            // Constructor arguments are evaluated left to right, so the fields are read in FIELDS
            // order. readCustomType returns an untyped value that is cast to String for the id.
            // myTelleTix and displayMetadata are each read from their own child object by the
            // matching nested mapper. Any null among the required values is rejected by the
            // constructor.
            return new PartnerOfferCategoriesFragment(reader.readString(PartnerOfferCategoriesFragment.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) PartnerOfferCategoriesFragment.FIELDS[1]), reader.readString(PartnerOfferCategoriesFragment.FIELDS[2]), reader.readObject(PartnerOfferCategoriesFragment.FIELDS[3], new ResponseReader.ObjectReader<MyTelleTix>() {
                @Override
                public MyTelleTix read(ResponseReader reader) {
                    return PartnerOfferCategoriesFragmentMapper.this.myTelleTixMapper.map(reader);
                }
            }), reader.readObject(PartnerOfferCategoriesFragment.FIELDS[4], new ResponseReader.ObjectReader<DisplayMetadata>() {
                @Override
                public DisplayMetadata read(ResponseReader reader) {
                    return PartnerOfferCategoriesFragmentMapper.this.displayMetadataMapper.map(reader);
                }
            }), reader.readInt(PartnerOfferCategoriesFragment.FIELDS[5]));
        }
    }

    /**
     * One entry of myTelleTix.nodes: its own __typename plus the PartnerOfferFragment fields.
     * Those fields sit in the same response object, not under a nested key.
     */
    public static class PartnerOfferNode {
        /**
         * Only FIELDS[0] is used by this class's mapper and marshaller.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        private final PartnerOfferNodeFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, and null for either one throws.
         */
        public PartnerOfferNode(String typename, PartnerOfferNodeFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PartnerOfferNodeFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragments holder write the PartnerOfferFragment fields
         * into the same writer. The node and its fragment therefore come out as one flat object
         * rather than a nested one.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(PartnerOfferNode.FIELDS[0], PartnerOfferNode.this.typename);
                    PartnerOfferNode.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PartnerOfferNode) {
                PartnerOfferNode that = (PartnerOfferNode) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Uses the same fold as the outer class, over typename and fragments. For example,
                // a typename hash t and a fragments hash f give ((t ^ 1000003) * 1000003) ^ f.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Node{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads __typename first and then passes the very same reader to the fragments mapper, so
         * the fragment's fields are taken from the node's own object.
         */
        public static final class PartnerOfferNodeMapper implements ResponseFieldMapper<PartnerOfferNode> {
            final PartnerOfferNodeFragments.PartnerOfferNodeFragmentsMapper fragmentsMapper = new PartnerOfferNodeFragments.PartnerOfferNodeFragmentsMapper();

            @Override
            public PartnerOfferNode map(ResponseReader reader) {
                return new PartnerOfferNode(reader.readString(PartnerOfferNode.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Holder for the PartnerOfferFragment spread on a node. Equality, hashing and marshalling
         * all delegate to that one fragment, which the constructor requires to be non-null.
         */
        public static class PartnerOfferNodeFragments {
            final PartnerOfferFragment partnerOfferFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public PartnerOfferNodeFragments(PartnerOfferFragment partnerOfferFragment) {
                this.partnerOfferFragment = Utils.checkNotNull(partnerOfferFragment, "partnerOfferFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment emits the fragment's fields at the current object level
                        // instead of under a key.
                        writer.writeFragment(PartnerOfferNodeFragments.this.partnerOfferFragment.marshaller());
                    }
                };
            }

            public PartnerOfferFragment getPartnerOfferFragment() {
                return this.partnerOfferFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PartnerOfferNodeFragments) {
                    return this.partnerOfferFragment.equals(((PartnerOfferNodeFragments) o).partnerOfferFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Xors the fragment's hash with 1000003, so a fragment whose hash is 0 yields
                    // 1000003.
                    this.cachedHashCode = this.partnerOfferFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{partnerOfferFragment=" + this.partnerOfferFragment + "}";
                }
                return this.cachedToString;
            }

            public static final class PartnerOfferNodeFragmentsMapper implements ResponseFieldMapper<PartnerOfferNodeFragments> {
                /**
                 * The single descriptor handed to readFragment; its condition list is empty.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PartnerOfferFragment.PartnerOfferFragmentMapper partnerOfferFragmentMapper = new PartnerOfferFragment.PartnerOfferFragmentMapper();

                @Override
                public PartnerOfferNodeFragments map(ResponseReader reader) {
                    // The fragment is read through the current reader, so PartnerOfferFragment's
                    // mapper sees the same object as the enclosing node.
                    return new PartnerOfferNodeFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PartnerOfferFragment>() {
                        @Override
                        public PartnerOfferFragment read(ResponseReader reader) {
                            return PartnerOfferNodeFragmentsMapper.this.partnerOfferFragmentMapper.map(reader);
                        }
                    }));
                }
            }
            public PartnerOfferFragment partnerOfferFragment() { return getPartnerOfferFragment(); }
        }
        public PartnerOfferNodeFragments fragments() { return getFragments(); }
    }

    /**
     * Wrapper around the list of offer nodes. The list is optional in FIELDS and unchecked in the
     * constructor, so it may be null, and equals and hashCode handle that case explicitly.
     */
    public static class MyTelleTix {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList())};
        final String typename;
        final List<PartnerOfferNode> nodes;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public MyTelleTix(String typename, List<PartnerOfferNode> nodes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // The list is stored as given, without a copy or a check. Callers should not change it
            // afterward, because hashCode and toString cache their first result.
            this.nodes = nodes;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MyTelleTix.FIELDS[0], MyTelleTix.this.typename);
                    // Each node is written as a nested object through its own marshaller. The raw
                    // List parameter is cast back to PartnerOfferNode, which holds because it is
                    // this.nodes.
                    writer.writeList(MyTelleTix.FIELDS[1], MyTelleTix.this.nodes, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (PartnerOfferNode $item : (List<PartnerOfferNode>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<PartnerOfferNode> getNodes() {
            return this.nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyTelleTix) {
                MyTelleTix that = (MyTelleTix) o;
                // Lists compare element by element in order, so the same nodes in a different
                // order are not equal.
                return this.typename.equals(that.typename) && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null list contributes 0, so for a typename hash t the result is just (t ^
                // 1000003) * 1000003.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.nodes == null ? 0 : this.nodes.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "MyTelleTix{__typename=" + this.typename + ", nodes=" + this.nodes + "}";
            }
            return this.cachedToString;
        }

        public static final class MyTelleTixMapper implements ResponseFieldMapper<MyTelleTix> {
            final PartnerOfferNode.PartnerOfferNodeMapper partnerOfferNodeMapper = new PartnerOfferNode.PartnerOfferNodeMapper();

            @Override
            public MyTelleTix map(ResponseReader reader) {
                // readList calls the item reader once per list element. Each element is read as an
                // object and mapped by the one shared PartnerOfferNodeMapper.
                return new MyTelleTix(reader.readString(MyTelleTix.FIELDS[0]), reader.readList(MyTelleTix.FIELDS[1], new ResponseReader.ListReader<PartnerOfferNode>() {
                    @Override
                    public PartnerOfferNode read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PartnerOfferNode>() {
                            @Override
                            public PartnerOfferNode read(ResponseReader reader) {
                                return MyTelleTixMapper.this.partnerOfferNodeMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
        public List<PartnerOfferNode> nodes() { return getNodes(); }
    }

    /**
     * Display settings of a category: a __typename plus a Fragments holder. Its
     * PartnerOfferCategoryDisplayMetadataFragment is read from this same object, in the same way
     * PartnerOfferNode holds its offer fragment.
     */
    public static class DisplayMetadata {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public static class Fragments {
            final PartnerOfferCategoryDisplayMetadataFragment partnerOfferCategoryDisplayMetadataFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(PartnerOfferCategoryDisplayMetadataFragment partnerOfferCategoryDisplayMetadataFragment) {
                // Null is rejected, so every Fragments instance carries a display-metadata
                // fragment.
                this.partnerOfferCategoryDisplayMetadataFragment = Utils.checkNotNull(partnerOfferCategoryDisplayMetadataFragment, "partnerOfferCategoryDisplayMetadataFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment's fields go into the DisplayMetadata object itself, next to
                        // its __typename.
                        writer.writeFragment(Fragments.this.partnerOfferCategoryDisplayMetadataFragment.marshaller());
                    }
                };
            }

            public PartnerOfferCategoryDisplayMetadataFragment getPartnerOfferCategoryDisplayMetadataFragment() {
                return this.partnerOfferCategoryDisplayMetadataFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.partnerOfferCategoryDisplayMetadataFragment.equals(((Fragments) o).partnerOfferCategoryDisplayMetadataFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Same derivation as the node's fragments holder: the fragment's hash xor
                    // 1000003.
                    this.cachedHashCode = this.partnerOfferCategoryDisplayMetadataFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{partnerOfferCategoryDisplayMetadataFragment=" + this.partnerOfferCategoryDisplayMetadataFragment + "}";
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PartnerOfferCategoryDisplayMetadataFragment.PartnerOfferCategoryDisplayMetadataFragmentMapper partnerOfferCategoryDisplayMetadataFragmentMapper = new PartnerOfferCategoryDisplayMetadataFragment.PartnerOfferCategoryDisplayMetadataFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Reads the display-metadata fragment from the current object through the
                    // nested mapper created with this FragmentsMapper.
                    return new Fragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PartnerOfferCategoryDisplayMetadataFragment>() {
                        @Override
                        public PartnerOfferCategoryDisplayMetadataFragment read(ResponseReader reader) {
                            return FragmentsMapper.this.partnerOfferCategoryDisplayMetadataFragmentMapper.map(reader);
                        }
                    }));
                }
            }
            public PartnerOfferCategoryDisplayMetadataFragment partnerOfferCategoryDisplayMetadataFragment() { return getPartnerOfferCategoryDisplayMetadataFragment(); }
        }

        public DisplayMetadata(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(DisplayMetadata.FIELDS[0], DisplayMetadata.this.typename);
                    // Called directly rather than through writeObject, so the fragment's fields
                    // join this object's __typename at one level.
                    DisplayMetadata.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DisplayMetadata) {
                DisplayMetadata that = (DisplayMetadata) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "DisplayMetadata{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static final class DisplayMetadataMapper implements ResponseFieldMapper<DisplayMetadata> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public DisplayMetadata map(ResponseReader reader) {
                // The same reader goes to the fragments mapper, so the fragment is read from this
                // object and not from a child.
                return new DisplayMetadata(reader.readString(DisplayMetadata.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }
        public Fragments fragments() { return getFragments(); }
    }
    /**
     * Aliases that return exactly what the corresponding getters return.
     */
    public MyTelleTix myTelleTix() { return getMyTelleTix(); }
    public String id() { return getId(); }
    public String name() { return getName(); }
    public DisplayMetadata displayMetadata() { return getDisplayMetadata(); }
    public Integer priorityOrder() { return getPriorityOrder(); }
}
