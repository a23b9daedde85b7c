/*
 * Names the GraphQL custom scalars that the input types write, and the Java class each one maps
 * to. typeName gives the schema name and className the fully qualified class. ID maps to String,
 * ISO8601DATETIME maps to Date, and ISO8601DATE and JSON both map to Object.
 */
package app.model2;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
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
  }
}
