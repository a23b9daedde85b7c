/*
 * Models a user's partner-offer categories from a GraphQL response: a __typename and an optional
 * MyCategories object holding an optional list of category nodes.
 * PartnerOfferCategoriesUserFragmentMapper reads the top object, and MyCategoriesMapper reads the
 * list. CategoryNodeMapper reads each node's __typename, then passes the same reader to
 * CategoryNodeFragmentsMapper, which builds a full PartnerOfferCategoriesFragment from that node's
 * own fields. Marshalling follows the same path: each level writes its fields and then calls the
 * marshallers of what it holds. hashCode and toString are computed on the first call and cached
 * per instance.
 */
package app.fragments2;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class PartnerOfferCategoriesUserFragment {
    /**
     * Only myCategories is optional here, and the constructor matches this by checking typename
     * alone.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("myCategories", "myCategories", null, true, Collections.emptyList())};
    final String typename;
    final MyCategories myCategories;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Creates the MyCategories mapper once and reuses it for every response it maps.
     */
    public static final class PartnerOfferCategoriesUserFragmentMapper implements ResponseFieldMapper<PartnerOfferCategoriesUserFragment> {
        final MyCategories.MyCategoriesMapper myCategoriesMapper = new MyCategories.MyCategoriesMapper();

        @Override
        public PartnerOfferCategoriesUserFragment map(ResponseReader reader) {
            // Reads __typename, then reads the myCategories child object through the nested
            // mapper. A null myCategories is kept as null, since the constructor does not check
            // it.
            return new PartnerOfferCategoriesUserFragment(reader.readString(PartnerOfferCategoriesUserFragment.FIELDS[0]), reader.readObject(PartnerOfferCategoriesUserFragment.FIELDS[1], new ResponseReader.ObjectReader<MyCategories>() {
                @Override
                public MyCategories read(ResponseReader reader) {
                    return PartnerOfferCategoriesUserFragmentMapper.this.myCategoriesMapper.map(reader);
                }
            }));
        }
    }

    /**
     * One entry of myCategories.nodes: its own __typename plus the fields of
     * PartnerOfferCategoriesFragment. Those fields sit in the node's own response object, not
     * under a key.
     */
    public static class CategoryNode {
        /**
         * Only FIELDS[0] is read or written by this class.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String typename;
        private final CategoryNodeFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public CategoryNode(String typename, CategoryNodeFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public CategoryNodeFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then the category fragment's fields into the same writer,
         * producing one flat object per node.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CategoryNode.FIELDS[0], CategoryNode.this.typename);
                    CategoryNode.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CategoryNode) {
                CategoryNode that = (CategoryNode) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds typename and fragments: a typename hash t and a fragments hash f give ((t
                // ^ 1000003) * 1000003) ^ f.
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

        public static final class CategoryNodeMapper implements ResponseFieldMapper<CategoryNode> {
            final CategoryNodeFragments.CategoryNodeFragmentsMapper fragmentsMapper = new CategoryNodeFragments.CategoryNodeFragmentsMapper();

            @Override
            public CategoryNode map(ResponseReader reader) {
                // The fragments mapper receives the same reader right after __typename is read, so
                // the category fields come from the node's own object.
                return new CategoryNode(reader.readString(CategoryNode.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Holder for the PartnerOfferCategoriesFragment spread on a category node. equals,
         * hashCode, toString and marshalling all delegate to it, and null is rejected at
         * construction.
         */
        public static class CategoryNodeFragments {
            final PartnerOfferCategoriesFragment partnerOfferCategoriesFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public CategoryNodeFragments(PartnerOfferCategoriesFragment partnerOfferCategoriesFragment) {
                this.partnerOfferCategoriesFragment = Utils.checkNotNull(partnerOfferCategoriesFragment, "partnerOfferCategoriesFragment == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes the category's fields at the node's level, not
                        // under a new key.
                        writer.writeFragment(CategoryNodeFragments.this.partnerOfferCategoriesFragment.marshaller());
                    }
                };
            }

            public PartnerOfferCategoriesFragment getPartnerOfferCategoriesFragment() {
                return this.partnerOfferCategoriesFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CategoryNodeFragments) {
                    return this.partnerOfferCategoriesFragment.equals(((CategoryNodeFragments) o).partnerOfferCategoriesFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Xors the fragment's hash with 1000003; for example, a fragment hash of 1
                    // gives 1000002.
                    this.cachedHashCode = this.partnerOfferCategoriesFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{partnerOfferCategoriesFragment=" + this.partnerOfferCategoriesFragment + "}";
                }
                return this.cachedToString;
            }

            public static final class CategoryNodeFragmentsMapper implements ResponseFieldMapper<CategoryNodeFragments> {
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final PartnerOfferCategoriesFragment.PartnerOfferCategoriesFragmentMapper partnerOfferCategoriesFragmentMapper = new PartnerOfferCategoriesFragment.PartnerOfferCategoriesFragmentMapper();

                @Override
                public CategoryNodeFragments map(ResponseReader reader) {
                    // Maps the whole category from the node's current reader, including its nested
                    // offer list and display metadata.
                    return new CategoryNodeFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<PartnerOfferCategoriesFragment>() {
                        @Override
                        public PartnerOfferCategoriesFragment read(ResponseReader reader) {
                            return CategoryNodeFragmentsMapper.this.partnerOfferCategoriesFragmentMapper.map(reader);
                        }
                    }));
                }
            }
            public PartnerOfferCategoriesFragment partnerOfferCategoriesFragment() { return getPartnerOfferCategoriesFragment(); }
        }
        public CategoryNodeFragments fragments() { return getFragments(); }
    }

    /**
     * Wrapper around the category list. The list is optional in FIELDS and not checked by the
     * constructor, so it may be null, and equals and hashCode test for that.
     */
    public static class MyCategories {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, true, Collections.emptyList())};
        final String typename;
        final List<CategoryNode> nodes;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public MyCategories(String typename, List<CategoryNode> nodes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Kept as given, without a copy. It should not be changed afterward, because hashCode
            // and toString cache their first result.
            this.nodes = nodes;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MyCategories.FIELDS[0], MyCategories.this.typename);
                    // Each category node is written as a nested object by its own marshaller. The
                    // raw list is cast back to CategoryNode, which holds because it is this.nodes.
                    writer.writeList(MyCategories.FIELDS[1], MyCategories.this.nodes, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (CategoryNode $item : (List<CategoryNode>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<CategoryNode> getNodes() {
            return this.nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MyCategories) {
                MyCategories that = (MyCategories) o;
                // Order matters: List.equals compares element by element, so reordered categories
                // are unequal.
                return this.typename.equals(that.typename) && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null list adds 0, leaving (t ^ 1000003) * 1000003 for a typename hash t.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.nodes == null ? 0 : this.nodes.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "MyCategories{__typename=" + this.typename + ", nodes=" + this.nodes + "}";
            }
            return this.cachedToString;
        }

        public static final class MyCategoriesMapper implements ResponseFieldMapper<MyCategories> {
            final CategoryNode.CategoryNodeMapper categoryNodeMapper = new CategoryNode.CategoryNodeMapper();

            @Override
            public MyCategories map(ResponseReader reader) {
                // The item reader runs once per element, reading each one as an object and mapping
                // it with the one shared CategoryNodeMapper.
                return new MyCategories(reader.readString(MyCategories.FIELDS[0]), reader.readList(MyCategories.FIELDS[1], new ResponseReader.ListReader<CategoryNode>() {
                    @Override
                    public CategoryNode read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<CategoryNode>() {
                            @Override
                            public CategoryNode read(ResponseReader reader) {
                                return MyCategoriesMapper.this.categoryNodeMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
        public List<CategoryNode> nodes() { return getNodes(); }
    }

    /**
     * Only typename is required; myCategories may be null.
     */
    public PartnerOfferCategoriesUserFragment(String typename, MyCategories myCategories) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.myCategories = myCategories;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(PartnerOfferCategoriesUserFragment.FIELDS[0], PartnerOfferCategoriesUserFragment.this.typename);
                // When myCategories is null, null is passed in place of a marshaller, matching the
                // optional flag on FIELDS[1].
                writer.writeObject(PartnerOfferCategoriesUserFragment.FIELDS[1], PartnerOfferCategoriesUserFragment.this.myCategories != null ? PartnerOfferCategoriesUserFragment.this.myCategories.marshaller() : null);
            }
        };
    }

    public MyCategories getMyCategories() {
        return this.myCategories;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PartnerOfferCategoriesUserFragment) {
            PartnerOfferCategoriesUserFragment that = (PartnerOfferCategoriesUserFragment) o;
            // Returns true when the typenames match and myCategories is either null on both sides
            // or equal; that second check in turn compares the category lists.
            return this.typename.equals(that.typename) && (this.myCategories == null ? that.myCategories == null : this.myCategories.equals(that.myCategories));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // myCategories contributes 0 when null, so the hash then depends on __typename alone.
            this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.myCategories == null ? 0 : this.myCategories.hashCode());
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "PartnerOfferCategoriesUserFragment{__typename=" + this.typename + ", myCategories=" + this.myCategories + "}";
        }
        return this.cachedToString;
    }
    public MyCategories myCategories() { return getMyCategories(); }
}
