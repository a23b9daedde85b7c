/*
 * Describes the home-screen-modules GraphQL query for the Apollo client. It holds the minified
 * query text and the operation name, composes request bodies and turns a response into typed
 * objects. Parsing runs through SimpleOperationResponseParser, which calls responseFieldMapper().
 * HomeScreenDataMapper reads the list and hands each element to HomeScreenModuleMapper, which
 * passes the nested arguments object to ModuleArgumentsMapper. Each data class also has a
 * marshaller that writes its fields in the order of its own FIELDS array, so reading and writing
 * share one field table per class. The query takes no variables, so all instances behave alike.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.graphql.input.CustomType;
import app.graphql.input.ImageShape;
import app.graphql.input.ListingCategory;

import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class HomeScreenModuleQuery implements Query<HomeScreenModuleQuery.HomeScreenData, HomeScreenModuleQuery.HomeScreenData, Operation.Variables> {
    /**
     * The selection set in this text must stay in step with the FIELDS arrays below, because the
     * mappers read only the fields listed there.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query HomeScreenModule {\n" + "  homeScreenModules {\n" + "    __typename\n" + "    id\n" + "    name\n" + "    format\n"
            + "    query\n" + "    arguments {\n" + "      __typename\n" + "      authorId\n" + "      categoryId\n" + "      isSponsored\n" + "      sort\n" + "    }\n" + "  }\n"
            + "}");

    /**
     * Shared by every instance and returned by name(); the string matches the operation name
     * inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "HomeScreenModule";
        }
    };

    /**
     * Always the library's empty-variables object, since the query declares no variables.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * The returned builder takes no inputs; its build() only creates a new query.
     */
    public static HomeScreenModuleQueryBuilder builder() {
        return new HomeScreenModuleQueryBuilder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<HomeScreenData> responseFieldMapper() {
        return new HomeScreenData.HomeScreenDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Fixed identifier for QUERY_DOCUMENT, used when persisted queries are on; editing the query
     * text without changing this value leaves the two out of step.
     */
    @Override
    public String operationId() {
        return "e41746fb2e8d10ab2cb32a8d3683afc8914dc8faf47d57c2090056fad9c9c97d";
    }

    /**
     * Delegates body building; the two flags decide whether the operation id and the full document
     * go into the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response<HomeScreenModuleQuery.HomeScreenData> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in an okio Buffer so this overload and the BufferedSource one share one
     * parsing path.
     */
    @Override
    public Response<HomeScreenModuleQuery.HomeScreenData> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars such as ID are read with the
     * default adapters.
     */
    @Override
    public Response<HomeScreenModuleQuery.HomeScreenData> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<HomeScreenModuleQuery.HomeScreenData> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Defaults to no persisted-query mode and includes the full document.
     */
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Data and wrapped data are the same type here, so the parsed data is returned unchanged.
     */
    @Override
    public HomeScreenData wrapData(HomeScreenData data) {
        return data;
    }

    /**
     * Root of the response: the top-level homeScreenModules list, which may be null because its
     * field is marked optional.
     */
    public static class HomeScreenData implements Operation.Data {
        /**
         * Single entry, an optional list field with no arguments; the mapper and the marshaller
         * both address it as FIELDS[0].
         */
        static final ResponseField[] FIELDS = { ResponseField.forList("homeScreenModules", "homeScreenModules", null, true, Collections.<ResponseField.Condition>emptyList()) };

        @Nullable
        final List<HomeScreenModule> homeScreenModules;

        /**
         * Lazily filled caches for toString and hashCode. The transient modifier keeps them out of
         * serialization, and volatile lets other threads see a value once it is written. The data
         * field is final, so a race that computes a value twice stores the same result.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public HomeScreenData(@Nullable List<HomeScreenModule> homeScreenModules) {
            this.homeScreenModules = homeScreenModules;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each list element is written as a nested object through its own marshaller,
                    // so module fields follow HomeScreenModule.FIELDS order.
                    writer.writeList(FIELDS[0], homeScreenModules, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (final HomeScreenModule $item : (List<HomeScreenModule>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Nullable
        public List<HomeScreenModule> getHomeScreenModules() {
            return this.homeScreenModules;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof HomeScreenData) {
                HomeScreenData that = (HomeScreenData) obj;
                // A null list equals only another null list; otherwise List.equals compares the
                // modules element by element.
                return (this.homeScreenModules == null) ? (that.homeScreenModules == null) : this.homeScreenModules.equals(that.homeScreenModules);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call, then reused. For a null list, h = 1 * 1000003 = 1000003,
            // and XOR with 0 leaves 1000003. cachedHashCode is written before the volatile flag,
            // so a thread that sees the flag set also sees the hash.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.homeScreenModules == null) ? 0 : this.homeScreenModules.hashCode());
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The label is Data, not the class name, so output reads
                // Data{homeScreenModules=...}.
                this.cachedToString = "Data{" + "homeScreenModules=" + this.homeScreenModules + "}";
            }
            return this.cachedToString;
        }

        /**
         * Starting point of parsing for this query, returned by responseFieldMapper(). It keeps
         * one HomeScreenModuleMapper and reuses it for every list element.
         */
        public static final class HomeScreenDataMapper implements ResponseFieldMapper<HomeScreenData> {
            final HomeScreenModuleQuery.HomeScreenModule.HomeScreenModuleMapper homeScreenModuleMapper = new HomeScreenModuleQuery.HomeScreenModule.HomeScreenModuleMapper();

            @Override
            public HomeScreenModuleQuery.HomeScreenData map(ResponseReader reader) {
                // readList calls the ListReader once per array element; each element is read as an
                // object and mapped by the shared module mapper, so the list keeps the response's
                // order.
                List<HomeScreenModuleQuery.HomeScreenModule> homeScreenModules = reader.readList(HomeScreenModuleQuery.HomeScreenData.FIELDS[0], new ResponseReader.ListReader<HomeScreenModuleQuery.HomeScreenModule>() {
                    @Override
                    public HomeScreenModuleQuery.HomeScreenModule read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<HomeScreenModuleQuery.HomeScreenModule>() {
                            @Override
                            public HomeScreenModuleQuery.HomeScreenModule read(ResponseReader reader) {
                                return HomeScreenData.HomeScreenDataMapper.this.homeScreenModuleMapper.map(reader);
                            }
                        });
                    }
                });
                return new HomeScreenModuleQuery.HomeScreenData(homeScreenModules);
            }
        }
        /**
         * Alias that returns the same list as getHomeScreenModules().
         */
        public List<HomeScreenModule> homeScreenModules() { return getHomeScreenModules(); }
    }

    /**
     * One home-screen entry. All fields except arguments are required and checked for null in the
     * constructor; arguments is an optional nested object.
     */
    public static class HomeScreenModule {
        /**
         * Indexes 0 to 5 are used by position in both the mapper and the marshaller, and index 1
         * is cast to CustomTypeField, so it must stay a custom-type ID field.
         */
        static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("format", "format", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("query", "query", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("arguments", "arguments", null, true, Collections.<ResponseField.Condition>emptyList()) };

        final String __typename;

        final String id;

        final String name;

        /**
         * Kept as the ImageShape enum; in the response and in the marshalled output it is the
         * string from rawValue().
         */
        @NotNull
        final ImageShape format;

        final String query;

        @Nullable
        final ModuleArguments arguments;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * Utils.checkNotNull throws, with the given message, if any required argument is null;
         * only arguments may be null.
         */
        public HomeScreenModule(String __typename, String id, String name, ImageShape format, String query, @Nullable ModuleArguments arguments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.format = Utils.checkNotNull(format, "format == null");
            this.query = Utils.checkNotNull(query, "query == null");
            this.arguments = arguments;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        @NotNull
        public ImageShape format() {
            return this.format;
        }

        public String query() {
            return this.query;
        }

        @Nullable
        public ModuleArguments arguments() {
            return this.arguments;
        }

        /**
         * Writes the fields in FIELDS order. format is turned back into its raw string, and a null
         * arguments object is written as null instead of calling its marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], HomeScreenModuleQuery.HomeScreenModule.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], HomeScreenModuleQuery.HomeScreenModule.this.id);
                    writer.writeString(FIELDS[2], HomeScreenModuleQuery.HomeScreenModule.this.name);
                    writer.writeString(FIELDS[3], HomeScreenModuleQuery.HomeScreenModule.this.format.rawValue());
                    writer.writeString(FIELDS[4], HomeScreenModuleQuery.HomeScreenModule.this.query);
                    writer.writeObject(FIELDS[5], (HomeScreenModuleQuery.HomeScreenModule.this.arguments != null) ? HomeScreenModuleQuery.HomeScreenModule.this.arguments.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (obj instanceof HomeScreenModule) {
                HomeScreenModule that = (HomeScreenModule) obj;
                // The five required fields are compared with equals directly, which the
                // constructor's null checks allow; only arguments needs a null-aware check.
                return (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.name.equals(that.name) && this.format.equals(that.format)
                        && this.query.equals(that.query)) && ((this.arguments == null) ? (that.arguments == null) : this.arguments.equals(that.arguments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same cached scheme as HomeScreenData: for each field in turn, h is multiplied by
            // 1000003 and XORed with that field's hash, and a null arguments object contributes 0.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.format.hashCode();
                h *= 1000003;
                h ^= this.query.hashCode();
                h *= 1000003;
                h ^= ((this.arguments == null) ? 0 : this.arguments.hashCode());
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built once and cached; a nested arguments object appears through its own
                // toString, labelled Arguments.
                this.cachedToString = "HomeScreenModule{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "name=" + this.name + ", " + "format=" + this.format + ", " + "query=" + this.query + ", " + "arguments=" + this.arguments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Maps one module object. It owns a ModuleArgumentsMapper that is reused for the nested
         * arguments of every module it reads.
         */
        public static final class HomeScreenModuleMapper implements ResponseFieldMapper<HomeScreenModule> {
            final HomeScreenModuleQuery.ModuleArguments.ModuleArgumentsMapper moduleArgumentsMapper = new HomeScreenModuleQuery.ModuleArguments.ModuleArgumentsMapper();

            @Override
            public HomeScreenModuleQuery.HomeScreenModule map(ResponseReader reader) {
                String readString = reader.readString(HomeScreenModuleQuery.HomeScreenModule.FIELDS[0]);
                // id is read through the custom ID scalar type and handed back as a String.
                String readString2 = reader.<String>readCustomType((ResponseField.CustomTypeField) HomeScreenModuleQuery.HomeScreenModule.FIELDS[1]);
                String name = reader.readString(HomeScreenModuleQuery.HomeScreenModule.FIELDS[2]);
                String readString3 = reader.readString(HomeScreenModuleQuery.HomeScreenModule.FIELDS[3]);
                // A present format string is converted with ImageShape.safeValueOf. A missing one
                // stays null, and the constructor's null check then throws for it.
                ImageShape format = (readString3 != null) ? ImageShape.safeValueOf(readString3) : null;
                String readString4 = reader.readString(HomeScreenModuleQuery.HomeScreenModule.FIELDS[4]);
                // The nested arguments object is parsed by the shared ModuleArgumentsMapper; the
                // result may be null because the field is optional.
                HomeScreenModuleQuery.ModuleArguments arguments = reader.readObject(HomeScreenModuleQuery.HomeScreenModule.FIELDS[5], new ResponseReader.ObjectReader<HomeScreenModuleQuery.ModuleArguments>() {
                    @Override
                    public HomeScreenModuleQuery.ModuleArguments read(ResponseReader reader) {
                        return HomeScreenModuleQuery.HomeScreenModule.HomeScreenModuleMapper.this.moduleArgumentsMapper.map(reader);
                    }
                });
                // Required values that are null here make the constructor throw, so a module with
                // a missing required field fails parsing.
                return new HomeScreenModuleQuery.HomeScreenModule(readString, readString2, name, format, readString4, arguments);
            }
        }
    }

    /**
     * Parameters attached to a module. Only __typename is required; the two IDs, the sponsored
     * flag and the sort value are each optional and may be null.
     */
    public static class ModuleArguments {
        /**
         * Indexes 1 and 2 are cast to CustomTypeField in the mapper and the marshaller, so their
         * positions and ID type must not change.
         */
        static final ResponseField[] FIELDS = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("authorId", "authorId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("categoryId", "categoryId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isSponsored", "isSponsored", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sort", "sort", null, true, Collections.<ResponseField.Condition>emptyList()) };

        final String __typename;

        @Nullable
        final String authorId;

        @Nullable
        final String categoryId;

        @Nullable
        final Boolean isSponsored;

        /**
         * Held as the ListingCategory enum; the response and the marshalled output carry it as its
         * raw string.
         */
        @Nullable
        final ListingCategory sort;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public ModuleArguments(String __typename, @Nullable String authorId, @Nullable String categoryId, @Nullable Boolean isSponsored, @Nullable ListingCategory sort) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.authorId = authorId;
            this.categoryId = categoryId;
            this.isSponsored = isSponsored;
            this.sort = sort;
        }

        @Nullable
        public String authorId() {
            return this.authorId;
        }

        @Nullable
        public String categoryId() {
            return this.categoryId;
        }

        @Nullable
        public Boolean isSponsored() {
            return this.isSponsored;
        }

        @Nullable
        public ListingCategory sort() {
            return this.sort;
        }

        /**
         * Writes the fields in FIELDS order; a null sort is written as null because rawValue() can
         * only be called on a non-null enum value.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], HomeScreenModuleQuery.ModuleArguments.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], HomeScreenModuleQuery.ModuleArguments.this.authorId);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], HomeScreenModuleQuery.ModuleArguments.this.categoryId);
                    writer.writeBoolean(FIELDS[3], HomeScreenModuleQuery.ModuleArguments.this.isSponsored);
                    writer.writeString(FIELDS[4], (HomeScreenModuleQuery.ModuleArguments.this.sort != null) ? HomeScreenModuleQuery.ModuleArguments.this.sort.rawValue() : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (obj instanceof ModuleArguments) {
                ModuleArguments that = (ModuleArguments) obj;
                // Each optional field is compared null-aware: two nulls match, while a null
                // against a value does not.
                return this.__typename.equals(that.__typename)
                        && ((this.authorId == null) ? (that.authorId == null) : this.authorId.equals(that.authorId))
                        && ((this.categoryId == null) ? (that.categoryId == null) : this.categoryId.equals(that.categoryId))
                        && ((this.isSponsored == null) ? (that.isSponsored == null) : this.isSponsored.equals(that.isSponsored))
                        && ((this.sort == null) ? (that.sort == null) : this.sort.equals(that.sort));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five rounds of multiply by 1000003 then XOR; each null optional field contributes 0.
            // The result is computed once and cached.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= ((this.authorId == null) ? 0 : this.authorId.hashCode());
                h *= 1000003;
                h ^= ((this.categoryId == null) ? 0 : this.categoryId.hashCode());
                h *= 1000003;
                h ^= ((this.isSponsored == null) ? 0 : this.isSponsored.hashCode());
                h *= 1000003;
                h ^= ((this.sort == null) ? 0 : this.sort.hashCode());
                this.cachedHashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The label is Arguments, after the GraphQL field name, not the class name.
                this.cachedToString =
                        "Arguments{" + "__typename=" + this.__typename + ", " + "authorId=" + this.authorId + ", " + "categoryId=" + this.categoryId + ", " + "isSponsored=" + this.isSponsored + ", " + "sort=" + this.sort + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds no state, so HomeScreenModuleMapper can keep one instance and reuse it.
         */
        public static final class ModuleArgumentsMapper implements ResponseFieldMapper<ModuleArguments> {
            @Override
            public HomeScreenModuleQuery.ModuleArguments map(ResponseReader reader) {
                String readString = reader.readString(HomeScreenModuleQuery.ModuleArguments.FIELDS[0]);
                String readString2 = reader.<String>readCustomType((ResponseField.CustomTypeField) HomeScreenModuleQuery.ModuleArguments.FIELDS[1]);
                String readString3 = reader.<String>readCustomType((ResponseField.CustomTypeField) HomeScreenModuleQuery.ModuleArguments.FIELDS[2]);
                Boolean isSponsored = reader.readBoolean(HomeScreenModuleQuery.ModuleArguments.FIELDS[3]);
                String readString4 = reader.readString(HomeScreenModuleQuery.ModuleArguments.FIELDS[4]);
                // A missing sort string stays null; a present one is converted with
                // ListingCategory.safeValueOf.
                ListingCategory sort = (readString4 != null) ? ListingCategory.safeValueOf(readString4) : null;
                return new HomeScreenModuleQuery.ModuleArguments(readString, readString2, readString3, isSponsored, sort);
            }
        }
    }

    /**
     * The query has no inputs, so build() cannot fail and only creates a new instance.
     */
    public static final class HomeScreenModuleQueryBuilder {
        HomeScreenModuleQueryBuilder() {
        }

        public HomeScreenModuleQuery build() {
            return new HomeScreenModuleQuery();
        }
    }
}
