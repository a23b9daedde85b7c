package app.graphql.input;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom GraphQL scalar types
 */
public enum CustomType implements ScalarType {
    /**
     * Each constant pairs a schema scalar name with the Java class of its values.
     */
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    },
    ISO8601DATE {
        @Override
        public String typeName() {
            return "ISO8601Date";
        }

        // ISO8601DATE maps to java.lang.Object, unlike ISO8601DATETIME, which matches
        // UserInput.birthdate being Input<Object>.
        @Override
        public String className() {
            return "java.lang.Object";
        }
    },
    ISO8601DATETIME {
        @Override
        public String typeName() {
            return "ISO8601DateTime";
        }

        @Override
        public String className() {
            return "java.util.Date";
        }
    },
    JSON {
        @Override
        public String typeName() {
            return "JSON";
        }

        @Override
        public String className() {
            return "java.lang.Object";
        }
    };
}
